/*
 * Collects static helpers used across the app, together with a converter that turns a resource
 * holding a GifResourceDrawable into a ByteArrayResource of its decoder's data. The int arrays are
 * attribute id lists for styled-attribute lookups. The helpers cover rewriting URLs onto the local
 * server, building AVC and HEVC codec strings, merging subtitle styles, fixing header name casing,
 * null checks, syncing animators, looking up view hints and running shell commands. Every
 * null-check helper builds its exception inside this class and passes it through trimStackTrace,
 * so the trace begins at the caller. buildNullParamMessage walks the live stack the same way to
 * name the calling method. resolveUrl relies on getHostFromString and getUriScheme, both of which
 * return an empty string instead of null.
 */
package util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;

import bytearray.ByteArrayResource;

import bytes.ByteBufferHelper;

import collections.MapHelper;

import common.ScreenUtil;
import common.UriRules;

import config.Settings;

import datasource.DataSourceSpec;

import engine.ResourceHolder;

import errors.UninitializedPropertyError;

import extractor.MediaInput;

import gif.GifResourceDrawable;

import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import layout.ScreenShape;

import media.MediaUtil;

import options.LoadOptions;

import parser.ParsingException;

import server.LocalServer;

import state.SavedStateOwner;

import subtitle.SubtitleStyle;

import transcode.ResourceConverter;

import tv.danmaku.ijk.media.player.MediaSource;

/**
 * Implements ResourceConverter only through convert, and every other member is static, so an
 * instance carries no state of its own.
 */
public final class MiscUtil implements ResourceConverter {
    /**
     * When an array like this is passed to obtainStyledAttributes, index i of the returned
     * TypedArray refers to the i-th id listed here. Inserting, removing or reordering entries
     * shifts every index a reader relies on. The arrays mix platform ids from android.R.attr with
     * the app's own attr ids.
     */
    public static final int[] ActionBar = {chunxiaobai.android4.R.attr.background, chunxiaobai.android4.R.attr.backgroundSplit,
            chunxiaobai.android4.R.attr.backgroundStacked, chunxiaobai.android4.R.attr.contentInsetEnd,
            chunxiaobai.android4.R.attr.contentInsetEndWithActions, chunxiaobai.android4.R.attr.contentInsetLeft,
            chunxiaobai.android4.R.attr.contentInsetRight, chunxiaobai.android4.R.attr.contentInsetStart,
            chunxiaobai.android4.R.attr.contentInsetStartWithNavigation,
            chunxiaobai.android4.R.attr.customNavigationLayout, chunxiaobai.android4.R.attr.displayOptions,
            chunxiaobai.android4.R.attr.divider, chunxiaobai.android4.R.attr.elevation,
            chunxiaobai.android4.R.attr.height, chunxiaobai.android4.R.attr.hideOnContentScroll,
            chunxiaobai.android4.R.attr.homeAsUpIndicator, chunxiaobai.android4.R.attr.homeLayout,
            chunxiaobai.android4.R.attr.icon, chunxiaobai.android4.R.attr.indeterminateProgressStyle,
            chunxiaobai.android4.R.attr.itemPadding, chunxiaobai.android4.R.attr.logo,
            chunxiaobai.android4.R.attr.navigationMode, chunxiaobai.android4.R.attr.popupTheme,
            chunxiaobai.android4.R.attr.progressBarPadding, chunxiaobai.android4.R.attr.progressBarStyle,
            chunxiaobai.android4.R.attr.subtitle, chunxiaobai.android4.R.attr.subtitleTextStyle,
            chunxiaobai.android4.R.attr.title, chunxiaobai.android4.R.attr.titleTextStyle};
    /**
     * Single-entry array, so its only TypedArray index is 0; ActionBarWindow below works the same
     * way.
     */
    public static final int[] ActionBarLayout = {android.R.attr.layout_gravity};
    public static final int[] ActionBarWindow = {android.R.attr.minWidth};
    /**
     * Shares several ids with ActionBar but at different positions, so an index that is valid for
     * ActionBar does not carry over to this array.
     */
    public static final int[] ActionMode = {chunxiaobai.android4.R.attr.background, chunxiaobai.android4.R.attr.backgroundSplit,
            chunxiaobai.android4.R.attr.closeItemLayout, chunxiaobai.android4.R.attr.height,
            chunxiaobai.android4.R.attr.subtitleTextStyle, chunxiaobai.android4.R.attr.titleTextStyle};
    public static final int[] AlertDialog = {android.R.attr.layout, chunxiaobai.android4.R.attr.buttonIconDimen,
            chunxiaobai.android4.R.attr.buttonPanelSideLayout, chunxiaobai.android4.R.attr.listItemLayout,
            chunxiaobai.android4.R.attr.listLayout, chunxiaobai.android4.R.attr.multiChoiceItemLayout,
            chunxiaobai.android4.R.attr.showTitle, chunxiaobai.android4.R.attr.singleChoiceItemLayout};
    public static final int[] AppCompatImageView = {android.R.attr.src, chunxiaobai.android4.R.attr.srcCompat,
            chunxiaobai.android4.R.attr.tint, chunxiaobai.android4.R.attr.tintMode};
    public static final int[] AppCompatSeekBar = {android.R.attr.thumb, chunxiaobai.android4.R.attr.tickMark,
            chunxiaobai.android4.R.attr.tickMarkTint, chunxiaobai.android4.R.attr.tickMarkTintMode};
    public static final int[] AppCompatTextHelper = {android.R.attr.textAppearance, android.R.attr.drawableTop,
            android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight,
            android.R.attr.drawableStart, android.R.attr.drawableEnd};
    public static final int[] AppCompatTextView = {android.R.attr.textAppearance, chunxiaobai.android4.R.attr.autoSizeMaxTextSize,
            chunxiaobai.android4.R.attr.autoSizeMinTextSize, chunxiaobai.android4.R.attr.autoSizePresetSizes,
            chunxiaobai.android4.R.attr.autoSizeStepGranularity, chunxiaobai.android4.R.attr.autoSizeTextType,
            chunxiaobai.android4.R.attr.drawableBottomCompat, chunxiaobai.android4.R.attr.drawableEndCompat,
            chunxiaobai.android4.R.attr.drawableLeftCompat, chunxiaobai.android4.R.attr.drawableRightCompat,
            chunxiaobai.android4.R.attr.drawableStartCompat, chunxiaobai.android4.R.attr.drawableTint,
            chunxiaobai.android4.R.attr.drawableTintMode, chunxiaobai.android4.R.attr.drawableTopCompat,
            chunxiaobai.android4.R.attr.emojiCompatEnabled, chunxiaobai.android4.R.attr.firstBaselineToTopHeight,
            chunxiaobai.android4.R.attr.fontFamily, chunxiaobai.android4.R.attr.fontVariationSettings,
            chunxiaobai.android4.R.attr.lastBaselineToBottomHeight, chunxiaobai.android4.R.attr.lineHeight,
            chunxiaobai.android4.R.attr.textAllCaps, chunxiaobai.android4.R.attr.textLocale};
    /**
     * The two platform entries come first, so the app's own attributes start at index 2.
     */
    public static final int[] AppCompatTheme = {android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle,
            chunxiaobai.android4.R.attr.actionBarDivider, chunxiaobai.android4.R.attr.actionBarItemBackground,
            chunxiaobai.android4.R.attr.actionBarPopupTheme, chunxiaobai.android4.R.attr.actionBarSize,
            chunxiaobai.android4.R.attr.actionBarSplitStyle, chunxiaobai.android4.R.attr.actionBarStyle,
            chunxiaobai.android4.R.attr.actionBarTabBarStyle, chunxiaobai.android4.R.attr.actionBarTabStyle,
            chunxiaobai.android4.R.attr.actionBarTabTextStyle, chunxiaobai.android4.R.attr.actionBarTheme,
            chunxiaobai.android4.R.attr.actionBarWidgetTheme, chunxiaobai.android4.R.attr.actionButtonStyle,
            chunxiaobai.android4.R.attr.actionDropDownStyle, chunxiaobai.android4.R.attr.actionMenuTextAppearance,
            chunxiaobai.android4.R.attr.actionMenuTextColor, chunxiaobai.android4.R.attr.actionModeBackground,
            chunxiaobai.android4.R.attr.actionModeCloseButtonStyle,
            chunxiaobai.android4.R.attr.actionModeCloseContentDescription,
            chunxiaobai.android4.R.attr.actionModeCloseDrawable, chunxiaobai.android4.R.attr.actionModeCopyDrawable,
            chunxiaobai.android4.R.attr.actionModeCutDrawable, chunxiaobai.android4.R.attr.actionModeFindDrawable,
            chunxiaobai.android4.R.attr.actionModePasteDrawable, chunxiaobai.android4.R.attr.actionModePopupWindowStyle,
            chunxiaobai.android4.R.attr.actionModeSelectAllDrawable,
            chunxiaobai.android4.R.attr.actionModeShareDrawable, chunxiaobai.android4.R.attr.actionModeSplitBackground,
            chunxiaobai.android4.R.attr.actionModeStyle, chunxiaobai.android4.R.attr.actionModeTheme,
            chunxiaobai.android4.R.attr.actionModeWebSearchDrawable,
            chunxiaobai.android4.R.attr.actionOverflowButtonStyle, chunxiaobai.android4.R.attr.actionOverflowMenuStyle,
            chunxiaobai.android4.R.attr.activityChooserViewStyle,
            chunxiaobai.android4.R.attr.alertDialogButtonGroupStyle,
            chunxiaobai.android4.R.attr.alertDialogCenterButtons, chunxiaobai.android4.R.attr.alertDialogStyle,
            chunxiaobai.android4.R.attr.alertDialogTheme, chunxiaobai.android4.R.attr.autoCompleteTextViewStyle,
            chunxiaobai.android4.R.attr.borderlessButtonStyle, chunxiaobai.android4.R.attr.buttonBarButtonStyle,
            chunxiaobai.android4.R.attr.buttonBarNegativeButtonStyle,
            chunxiaobai.android4.R.attr.buttonBarNeutralButtonStyle,
            chunxiaobai.android4.R.attr.buttonBarPositiveButtonStyle, chunxiaobai.android4.R.attr.buttonBarStyle,
            chunxiaobai.android4.R.attr.buttonStyle, chunxiaobai.android4.R.attr.buttonStyleSmall,
            chunxiaobai.android4.R.attr.checkboxStyle, chunxiaobai.android4.R.attr.checkedTextViewStyle,
            chunxiaobai.android4.R.attr.colorAccent, chunxiaobai.android4.R.attr.colorBackgroundFloating,
            chunxiaobai.android4.R.attr.colorButtonNormal, chunxiaobai.android4.R.attr.colorControlActivated,
            chunxiaobai.android4.R.attr.colorControlHighlight, chunxiaobai.android4.R.attr.colorControlNormal,
            chunxiaobai.android4.R.attr.colorError, chunxiaobai.android4.R.attr.colorPrimary,
            chunxiaobai.android4.R.attr.colorPrimaryDark, chunxiaobai.android4.R.attr.colorSwitchThumbNormal,
            chunxiaobai.android4.R.attr.controlBackground, chunxiaobai.android4.R.attr.dialogCornerRadius,
            chunxiaobai.android4.R.attr.dialogPreferredPadding, chunxiaobai.android4.R.attr.dialogTheme,
            chunxiaobai.android4.R.attr.dividerHorizontal, chunxiaobai.android4.R.attr.dividerVertical,
            chunxiaobai.android4.R.attr.dropDownListViewStyle,
            chunxiaobai.android4.R.attr.dropdownListPreferredItemHeight, chunxiaobai.android4.R.attr.editTextBackground,
            chunxiaobai.android4.R.attr.editTextColor, chunxiaobai.android4.R.attr.editTextStyle,
            chunxiaobai.android4.R.attr.homeAsUpIndicator, chunxiaobai.android4.R.attr.imageButtonStyle,
            chunxiaobai.android4.R.attr.listChoiceBackgroundIndicator,
            chunxiaobai.android4.R.attr.listChoiceIndicatorMultipleAnimated,
            chunxiaobai.android4.R.attr.listChoiceIndicatorSingleAnimated,
            chunxiaobai.android4.R.attr.listDividerAlertDialog, chunxiaobai.android4.R.attr.listMenuViewStyle,
            chunxiaobai.android4.R.attr.listPopupWindowStyle, chunxiaobai.android4.R.attr.listPreferredItemHeight,
            chunxiaobai.android4.R.attr.listPreferredItemHeightLarge,
            chunxiaobai.android4.R.attr.listPreferredItemHeightSmall,
            chunxiaobai.android4.R.attr.listPreferredItemPaddingEnd,
            chunxiaobai.android4.R.attr.listPreferredItemPaddingLeft,
            chunxiaobai.android4.R.attr.listPreferredItemPaddingRight,
            chunxiaobai.android4.R.attr.listPreferredItemPaddingStart, chunxiaobai.android4.R.attr.panelBackground,
            chunxiaobai.android4.R.attr.panelMenuListTheme, chunxiaobai.android4.R.attr.panelMenuListWidth,
            chunxiaobai.android4.R.attr.popupMenuStyle, chunxiaobai.android4.R.attr.popupWindowStyle,
            chunxiaobai.android4.R.attr.radioButtonStyle, chunxiaobai.android4.R.attr.ratingBarStyle,
            chunxiaobai.android4.R.attr.ratingBarStyleIndicator, chunxiaobai.android4.R.attr.ratingBarStyleSmall,
            chunxiaobai.android4.R.attr.searchViewStyle, chunxiaobai.android4.R.attr.seekBarStyle,
            chunxiaobai.android4.R.attr.selectableItemBackground,
            chunxiaobai.android4.R.attr.selectableItemBackgroundBorderless,
            chunxiaobai.android4.R.attr.spinnerDropDownItemStyle, chunxiaobai.android4.R.attr.spinnerStyle,
            chunxiaobai.android4.R.attr.switchStyle, chunxiaobai.android4.R.attr.textAppearanceLargePopupMenu,
            chunxiaobai.android4.R.attr.textAppearanceListItem,
            chunxiaobai.android4.R.attr.textAppearanceListItemSecondary,
            chunxiaobai.android4.R.attr.textAppearanceListItemSmall,
            chunxiaobai.android4.R.attr.textAppearancePopupMenuHeader,
            chunxiaobai.android4.R.attr.textAppearanceSearchResultSubtitle,
            chunxiaobai.android4.R.attr.textAppearanceSearchResultTitle,
            chunxiaobai.android4.R.attr.textAppearanceSmallPopupMenu,
            chunxiaobai.android4.R.attr.textColorAlertDialogListItem, chunxiaobai.android4.R.attr.textColorSearchUrl,
            chunxiaobai.android4.R.attr.toolbarNavigationButtonStyle, chunxiaobai.android4.R.attr.toolbarStyle,
            chunxiaobai.android4.R.attr.tooltipForegroundColor, chunxiaobai.android4.R.attr.tooltipFrameBackground,
            chunxiaobai.android4.R.attr.viewInflaterClass, chunxiaobai.android4.R.attr.windowActionBar,
            chunxiaobai.android4.R.attr.windowActionBarOverlay, chunxiaobai.android4.R.attr.windowActionModeOverlay,
            chunxiaobai.android4.R.attr.windowFixedHeightMajor, chunxiaobai.android4.R.attr.windowFixedHeightMinor,
            chunxiaobai.android4.R.attr.windowFixedWidthMajor, chunxiaobai.android4.R.attr.windowFixedWidthMinor,
            chunxiaobai.android4.R.attr.windowMinWidthMajor, chunxiaobai.android4.R.attr.windowMinWidthMinor,
            chunxiaobai.android4.R.attr.windowNoTitle};
    public static final int[] ButtonBarLayout = {chunxiaobai.android4.R.attr.allowStacking};
    public static final int[] CheckedTextView = {android.R.attr.checkMark, chunxiaobai.android4.R.attr.checkMarkCompat,
            chunxiaobai.android4.R.attr.checkMarkTint, chunxiaobai.android4.R.attr.checkMarkTintMode};
    public static final int[] CompoundButton = {android.R.attr.button, chunxiaobai.android4.R.attr.buttonCompat,
            chunxiaobai.android4.R.attr.buttonTint, chunxiaobai.android4.R.attr.buttonTintMode};
    public static final int[] LinearLayoutCompat = {android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned,
            android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum, chunxiaobai.android4.R.attr.divider,
            chunxiaobai.android4.R.attr.dividerPadding, chunxiaobai.android4.R.attr.measureWithLargestChild,
            chunxiaobai.android4.R.attr.showDividers};
    public static final int[] ListPopupWindow = {android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};
    /**
     * Built only from platform ids, unlike MenuItem, which appends the app's own attributes after
     * its thirteen platform entries.
     */
    public static final int[] MenuGroup = {android.R.attr.enabled, android.R.attr.id, android.R.attr.visible,
            android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior};
    public static final int[] MenuItem = {android.R.attr.icon, android.R.attr.enabled, android.R.attr.id,
            android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory,
            android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut,
            android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick,
            chunxiaobai.android4.R.attr.actionLayout, chunxiaobai.android4.R.attr.actionProviderClass,
            chunxiaobai.android4.R.attr.actionViewClass, chunxiaobai.android4.R.attr.alphabeticModifiers,
            chunxiaobai.android4.R.attr.contentDescription, chunxiaobai.android4.R.attr.iconTint,
            chunxiaobai.android4.R.attr.iconTintMode, chunxiaobai.android4.R.attr.numericModifiers,
            chunxiaobai.android4.R.attr.showAsAction, chunxiaobai.android4.R.attr.tooltipText};
    public static final int[] MenuView = {android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance,
            android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground,
            android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha,
            chunxiaobai.android4.R.attr.preserveIconSpacing, chunxiaobai.android4.R.attr.subMenuArrow};
    public static final int[] PopupWindow = {android.R.attr.popupBackground, android.R.attr.popupAnimationStyle,
            chunxiaobai.android4.R.attr.overlapAnchor};
    public static final int[] RecycleListView = {chunxiaobai.android4.R.attr.paddingBottomNoButtons,
            chunxiaobai.android4.R.attr.paddingTopNoTitle};
    public static final int[] SearchView = {android.R.attr.textAppearance, android.R.attr.focusable, android.R.attr.maxWidth,
            android.R.attr.text, android.R.attr.hint, android.R.attr.inputType, android.R.attr.imeOptions,
            chunxiaobai.android4.R.attr.animateMenuItems, chunxiaobai.android4.R.attr.animateNavigationIcon,
            chunxiaobai.android4.R.attr.autoShowKeyboard, chunxiaobai.android4.R.attr.backHandlingEnabled,
            chunxiaobai.android4.R.attr.backgroundTint, chunxiaobai.android4.R.attr.closeIcon,
            chunxiaobai.android4.R.attr.commitIcon, chunxiaobai.android4.R.attr.defaultQueryHint,
            chunxiaobai.android4.R.attr.goIcon, chunxiaobai.android4.R.attr.headerLayout,
            chunxiaobai.android4.R.attr.hideNavigationIcon, chunxiaobai.android4.R.attr.iconifiedByDefault,
            chunxiaobai.android4.R.attr.layout, chunxiaobai.android4.R.attr.queryBackground,
            chunxiaobai.android4.R.attr.queryHint, chunxiaobai.android4.R.attr.searchHintIcon,
            chunxiaobai.android4.R.attr.searchIcon, chunxiaobai.android4.R.attr.searchPrefixText,
            chunxiaobai.android4.R.attr.submitBackground, chunxiaobai.android4.R.attr.suggestionRowLayout,
            chunxiaobai.android4.R.attr.useDrawerArrowDrawable, chunxiaobai.android4.R.attr.voiceIcon};
    public static final int[] Spinner = {android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt,
            android.R.attr.dropDownWidth, chunxiaobai.android4.R.attr.popupTheme};
    public static final int[] SwitchCompat = {android.R.attr.textOn, android.R.attr.textOff, android.R.attr.thumb,
            chunxiaobai.android4.R.attr.showText, chunxiaobai.android4.R.attr.splitTrack,
            chunxiaobai.android4.R.attr.switchMinWidth, chunxiaobai.android4.R.attr.switchPadding,
            chunxiaobai.android4.R.attr.switchTextAppearance, chunxiaobai.android4.R.attr.thumbTextPadding,
            chunxiaobai.android4.R.attr.thumbTint, chunxiaobai.android4.R.attr.thumbTintMode,
            chunxiaobai.android4.R.attr.track, chunxiaobai.android4.R.attr.trackTint,
            chunxiaobai.android4.R.attr.trackTintMode};
    public static final int[] TextAppearance = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
            android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius,
            android.R.attr.fontFamily, android.R.attr.textFontWeight, chunxiaobai.android4.R.attr.fontFamily,
            chunxiaobai.android4.R.attr.fontVariationSettings, chunxiaobai.android4.R.attr.textAllCaps,
            chunxiaobai.android4.R.attr.textLocale};
    public static final int[] Toolbar = {android.R.attr.gravity, android.R.attr.minHeight,
            chunxiaobai.android4.R.attr.buttonGravity, chunxiaobai.android4.R.attr.collapseContentDescription,
            chunxiaobai.android4.R.attr.collapseIcon, chunxiaobai.android4.R.attr.contentInsetEnd,
            chunxiaobai.android4.R.attr.contentInsetEndWithActions, chunxiaobai.android4.R.attr.contentInsetLeft,
            chunxiaobai.android4.R.attr.contentInsetRight, chunxiaobai.android4.R.attr.contentInsetStart,
            chunxiaobai.android4.R.attr.contentInsetStartWithNavigation, chunxiaobai.android4.R.attr.logo,
            chunxiaobai.android4.R.attr.logoDescription, chunxiaobai.android4.R.attr.maxButtonHeight,
            chunxiaobai.android4.R.attr.menu, chunxiaobai.android4.R.attr.navigationContentDescription,
            chunxiaobai.android4.R.attr.navigationIcon, chunxiaobai.android4.R.attr.popupTheme,
            chunxiaobai.android4.R.attr.subtitle, chunxiaobai.android4.R.attr.subtitleTextAppearance,
            chunxiaobai.android4.R.attr.subtitleTextColor, chunxiaobai.android4.R.attr.title,
            chunxiaobai.android4.R.attr.titleMargin, chunxiaobai.android4.R.attr.titleMarginBottom,
            chunxiaobai.android4.R.attr.titleMarginEnd, chunxiaobai.android4.R.attr.titleMarginStart,
            chunxiaobai.android4.R.attr.titleMarginTop, chunxiaobai.android4.R.attr.titleMargins,
            chunxiaobai.android4.R.attr.titleTextAppearance, chunxiaobai.android4.R.attr.titleTextColor};
    /**
     * Lists both the platform theme attribute and the app's own theme attribute, at indexes 0 and
     * 4.
     */
    public static final int[] ViewThemeAttrs = {android.R.attr.theme, android.R.attr.focusable,
            chunxiaobai.android4.R.attr.paddingEnd, chunxiaobai.android4.R.attr.paddingStart,
            chunxiaobai.android4.R.attr.theme};
    public static final int[] ViewBackgroundHelper = {android.R.attr.background, chunxiaobai.android4.R.attr.backgroundTint,
            chunxiaobai.android4.R.attr.backgroundTintMode};
    public static final int[] ViewStubCompat = {android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId};
    /**
     * The four-byte pattern that startsWithStartCode compares against; its length also sets how
     * many bytes that method requires after the given position.
     */
    public static final byte[] startCodeBytes = {0, 0, 0, 1};
    /**
     * Indexed directly by generalProfileSpace in buildHevcCodecString, so only values 0 to 3 are
     * valid; any other value throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] profileSpaceLabels = {"", "A", "B", "C"};

    public static boolean[] flags = new boolean[3];      // 标志数组
    /**
     * Keeps id between name and tag, so tag sits at index 2 here but at index 1 in NameTagAttrs.
     */
    public static final int[] ViewTag = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    public static final int[] NameTagAttrs = {android.R.attr.name, android.R.attr.tag};
    public static final int[] GuidedStepThemeAttrs = {chunxiaobai.android4.R.attr.guidanceBreadcrumbStyle,
            chunxiaobai.android4.R.attr.guidanceContainerStyle, chunxiaobai.android4.R.attr.guidanceDescriptionStyle,
            chunxiaobai.android4.R.attr.guidanceEntryAnimation, chunxiaobai.android4.R.attr.guidanceIconStyle,
            chunxiaobai.android4.R.attr.guidanceTitleStyle, chunxiaobai.android4.R.attr.guidedActionCheckedAnimation,
            chunxiaobai.android4.R.attr.guidedActionContentWidth,
            chunxiaobai.android4.R.attr.guidedActionContentWidthNoIcon,
            chunxiaobai.android4.R.attr.guidedActionContentWidthWeight,
            chunxiaobai.android4.R.attr.guidedActionContentWidthWeightTwoPanels,
            chunxiaobai.android4.R.attr.guidedActionDescriptionMinLines,
            chunxiaobai.android4.R.attr.guidedActionDisabledChevronAlpha,
            chunxiaobai.android4.R.attr.guidedActionEnabledChevronAlpha,
            chunxiaobai.android4.R.attr.guidedActionItemCheckmarkStyle,
            chunxiaobai.android4.R.attr.guidedActionItemChevronStyle,
            chunxiaobai.android4.R.attr.guidedActionItemContainerStyle,
            chunxiaobai.android4.R.attr.guidedActionItemContentStyle,
            chunxiaobai.android4.R.attr.guidedActionItemDescriptionStyle,
            chunxiaobai.android4.R.attr.guidedActionItemIconStyle,
            chunxiaobai.android4.R.attr.guidedActionItemTitleStyle,
            chunxiaobai.android4.R.attr.guidedActionPressedAnimation,
            chunxiaobai.android4.R.attr.guidedActionTitleMaxLines,
            chunxiaobai.android4.R.attr.guidedActionTitleMinLines,
            chunxiaobai.android4.R.attr.guidedActionUncheckedAnimation,
            chunxiaobai.android4.R.attr.guidedActionUnpressedAnimation,
            chunxiaobai.android4.R.attr.guidedActionVerticalPadding,
            chunxiaobai.android4.R.attr.guidedActionsBackground,
            chunxiaobai.android4.R.attr.guidedActionsBackgroundDark,
            chunxiaobai.android4.R.attr.guidedActionsContainerStyle, chunxiaobai.android4.R.attr.guidedActionsElevation,
            chunxiaobai.android4.R.attr.guidedActionsEntryAnimation, chunxiaobai.android4.R.attr.guidedActionsListStyle,
            chunxiaobai.android4.R.attr.guidedActionsSelectorDrawable,
            chunxiaobai.android4.R.attr.guidedActionsSelectorHideAnimation,
            chunxiaobai.android4.R.attr.guidedActionsSelectorShowAnimation,
            chunxiaobai.android4.R.attr.guidedActionsSelectorStyle,
            chunxiaobai.android4.R.attr.guidedActionsShadowWidth,
            chunxiaobai.android4.R.attr.guidedButtonActionsListStyle,
            chunxiaobai.android4.R.attr.guidedButtonActionsWidthWeight,
            chunxiaobai.android4.R.attr.guidedStepBackground, chunxiaobai.android4.R.attr.guidedStepEntryAnimation,
            chunxiaobai.android4.R.attr.guidedStepExitAnimation, chunxiaobai.android4.R.attr.guidedStepHeightWeight,
            chunxiaobai.android4.R.attr.guidedStepImeAppearingAnimation,
            chunxiaobai.android4.R.attr.guidedStepImeDisappearingAnimation,
            chunxiaobai.android4.R.attr.guidedStepKeyline, chunxiaobai.android4.R.attr.guidedStepReentryAnimation,
            chunxiaobai.android4.R.attr.guidedStepReturnAnimation, chunxiaobai.android4.R.attr.guidedStepTheme,
            chunxiaobai.android4.R.attr.guidedStepThemeFlag, chunxiaobai.android4.R.attr.guidedSubActionsListStyle};
    public static final int[] LeanbackThemeAttrs = {chunxiaobai.android4.R.attr.baseCardViewStyle,
            chunxiaobai.android4.R.attr.browsePaddingBottom, chunxiaobai.android4.R.attr.browsePaddingEnd,
            chunxiaobai.android4.R.attr.browsePaddingStart, chunxiaobai.android4.R.attr.browsePaddingTop,
            chunxiaobai.android4.R.attr.browseRowsFadingEdgeLength, chunxiaobai.android4.R.attr.browseRowsMarginStart,
            chunxiaobai.android4.R.attr.browseRowsMarginTop, chunxiaobai.android4.R.attr.browseTitleIconStyle,
            chunxiaobai.android4.R.attr.browseTitleTextStyle, chunxiaobai.android4.R.attr.browseTitleViewLayout,
            chunxiaobai.android4.R.attr.browseTitleViewStyle, chunxiaobai.android4.R.attr.datePickerStyle,
            chunxiaobai.android4.R.attr.defaultBrandColor, chunxiaobai.android4.R.attr.defaultBrandColorDark,
            chunxiaobai.android4.R.attr.defaultSearchBrightColor, chunxiaobai.android4.R.attr.defaultSearchColor,
            chunxiaobai.android4.R.attr.defaultSearchIcon, chunxiaobai.android4.R.attr.defaultSearchIconColor,
            chunxiaobai.android4.R.attr.defaultSectionHeaderColor, chunxiaobai.android4.R.attr.detailsActionButtonStyle,
            chunxiaobai.android4.R.attr.detailsDescriptionBodyStyle,
            chunxiaobai.android4.R.attr.detailsDescriptionSubtitleStyle,
            chunxiaobai.android4.R.attr.detailsDescriptionTitleStyle, chunxiaobai.android4.R.attr.errorMessageStyle,
            chunxiaobai.android4.R.attr.headerStyle, chunxiaobai.android4.R.attr.headersVerticalGridStyle,
            chunxiaobai.android4.R.attr.imageCardViewBadgeStyle, chunxiaobai.android4.R.attr.imageCardViewContentStyle,
            chunxiaobai.android4.R.attr.imageCardViewImageStyle, chunxiaobai.android4.R.attr.imageCardViewInfoAreaStyle,
            chunxiaobai.android4.R.attr.imageCardViewStyle, chunxiaobai.android4.R.attr.imageCardViewTitleStyle,
            chunxiaobai.android4.R.attr.itemsVerticalGridStyle, chunxiaobai.android4.R.attr.overlayDimActiveLevel,
            chunxiaobai.android4.R.attr.overlayDimDimmedLevel, chunxiaobai.android4.R.attr.overlayDimMaskColor,
            chunxiaobai.android4.R.attr.pickerStyle, chunxiaobai.android4.R.attr.pinPickerStyle,
            chunxiaobai.android4.R.attr.playbackControlButtonLabelStyle,
            chunxiaobai.android4.R.attr.playbackControlsActionIcons,
            chunxiaobai.android4.R.attr.playbackControlsAutoHideTickleTimeout,
            chunxiaobai.android4.R.attr.playbackControlsAutoHideTimeout,
            chunxiaobai.android4.R.attr.playbackControlsButtonStyle,
            chunxiaobai.android4.R.attr.playbackControlsIconHighlightColor,
            chunxiaobai.android4.R.attr.playbackControlsTimeStyle,
            chunxiaobai.android4.R.attr.playbackMediaItemDetailsStyle,
            chunxiaobai.android4.R.attr.playbackMediaItemDurationStyle,
            chunxiaobai.android4.R.attr.playbackMediaItemNameStyle,
            chunxiaobai.android4.R.attr.playbackMediaItemNumberStyle,
            chunxiaobai.android4.R.attr.playbackMediaItemNumberViewFlipperLayout,
            chunxiaobai.android4.R.attr.playbackMediaItemNumberViewFlipperStyle,
            chunxiaobai.android4.R.attr.playbackMediaItemPaddingStart,
            chunxiaobai.android4.R.attr.playbackMediaItemRowStyle,
            chunxiaobai.android4.R.attr.playbackMediaItemSeparatorStyle,
            chunxiaobai.android4.R.attr.playbackMediaListHeaderStyle,
            chunxiaobai.android4.R.attr.playbackMediaListHeaderTitleStyle,
            chunxiaobai.android4.R.attr.playbackPaddingEnd, chunxiaobai.android4.R.attr.playbackPaddingStart,
            chunxiaobai.android4.R.attr.playbackProgressPrimaryColor,
            chunxiaobai.android4.R.attr.playbackProgressSecondaryColor,
            chunxiaobai.android4.R.attr.rowHeaderDescriptionStyle, chunxiaobai.android4.R.attr.rowHeaderDockStyle,
            chunxiaobai.android4.R.attr.rowHeaderStyle, chunxiaobai.android4.R.attr.rowHorizontalGridStyle,
            chunxiaobai.android4.R.attr.rowHoverCardDescriptionStyle,
            chunxiaobai.android4.R.attr.rowHoverCardTitleStyle, chunxiaobai.android4.R.attr.rowsVerticalGridStyle,
            chunxiaobai.android4.R.attr.searchOrbViewStyle, chunxiaobai.android4.R.attr.sectionHeaderStyle,
            chunxiaobai.android4.R.attr.timePickerStyle};
    public static final int[] DotIndicatorAttrs = {chunxiaobai.android4.R.attr.arrowBgColor, chunxiaobai.android4.R.attr.arrowColor,
            chunxiaobai.android4.R.attr.arrowRadius, chunxiaobai.android4.R.attr.dotBgColor,
            chunxiaobai.android4.R.attr.dotToArrowGap, chunxiaobai.android4.R.attr.dotToDotGap,
            chunxiaobai.android4.R.attr.lbDotRadius};
    public static final int[] DatePickerAttrs = {android.R.attr.minDate, android.R.attr.maxDate,
            chunxiaobai.android4.R.attr.datePickerFormat, chunxiaobai.android4.R.attr.pickerItemLayout,
            chunxiaobai.android4.R.attr.pickerItemTextViewId};
    /**
     * Holds the same two ids that DatePickerAttrs has at indexes 3 and 4, but here they sit at 0
     * and 1.
     */
    public static final int[] PickerAttrs = {chunxiaobai.android4.R.attr.pickerItemLayout,
            chunxiaobai.android4.R.attr.pickerItemTextViewId};
    public static final int[] ResizingTextAttrs = {chunxiaobai.android4.R.attr.maintainLineSpacing,
            chunxiaobai.android4.R.attr.resizeTrigger, chunxiaobai.android4.R.attr.resizedPaddingAdjustmentBottom,
            chunxiaobai.android4.R.attr.resizedPaddingAdjustmentTop, chunxiaobai.android4.R.attr.resizedTextSize};
    public static final int[] SearchOrbAttrs = {chunxiaobai.android4.R.attr.searchOrbBrightColor,
            chunxiaobai.android4.R.attr.searchOrbColor, chunxiaobai.android4.R.attr.searchOrbIcon,
            chunxiaobai.android4.R.attr.searchOrbIconColor};
    /**
     * Three platform animation attributes at indexes 0 to 2, followed by the app's own edge
     * attribute at index 3.
     */
    public static final int[] SlideAttrs = {android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startDelay,
            chunxiaobai.android4.R.attr.lb_slideEdge};

    /**
     * The divisor is 24 sp in pixels. At a scaled density of 2.0 that is 48 px,
     * and a 1920 px screen yields 40, which is capped to 35.
     */
    public static int computeMaxSpanCount() {
        int spanWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, ScreenUtil.getDisplayMetrics());
        int screenWidth = ScreenUtil.getWidth();
        // Integer division floors the count before the cap is applied, so a 1000 px screen at 48
        // px per span gives 20. A span width below 1 px would cast to 0 and make the division
        // throw ArithmeticException.
        return Math.min(screenWidth / spanWidth, 35);
    }

    public static String resolveUrl(String url) {
        String host = getHostFromString(url);
        String scheme = getUriScheme(url);
        if ("file".equals(scheme)) {
            return LocalServer.Holder.INSTANCE.buildAddress(url);
        }
        if ("local".equals(scheme)) {
            return LocalServer.Holder.INSTANCE.buildAddress(host);
        }
        if ("assets".equals(scheme)) {
            return LocalServer.Holder.INSTANCE.buildAddress(url.substring("assets://".length()));
        }
        return "proxy".equals(scheme) ? url.replace("proxy://", LocalServer.Holder.INSTANCE.buildAddress("proxy?")) : url;
    }

    /**
     * For a rect shape wider than it is tall (aspect above 1), the result is one less than
     * computeSampleOffset. Level 3 gives 4 in general and 3 for such a rect; at level 7 the rect
     * case returns -1.
     */
    public static int computeRotationOffset(ScreenShape region) {
        if (region.getType().equals("rect") && region.getAspect() > 1) {
            return computeSampleOffset() - 1;
        }
        return computeSampleOffset();
    }

    public static Uri parseUri(String url) {
        return Uri.parse(url.trim().replace("\\", ""));
    }
    /**
     * Prints each field as uppercase hex padded to two digits, so profile 100, constraints 0 and
     * level 40 give avc1.640028. Values above 255 print more than two digits and lengthen the
     * string.
     */
    public static String buildAvcCodecString(int profileIdc, int constraintsFlagsAndReservedZero2Bits, int levelIdc) {
        return String.format("avc1.%02X%02X%02X", profileIdc, constraintsFlagsAndReservedZero2Bits, levelIdc);
    }

    public static String buildHevcCodecString(
            int generalProfileSpace,
            boolean generalTierFlag,
            int generalProfileIdc,
            int generalProfileCompatibilityFlags,
            int[] constraintBytes,
            int generalLevelIdc) {
        // The tier flag is passed as H when set and L otherwise, and the profile-space label comes
        // from profileSpaceLabels.
        StringBuilder codecString = new StringBuilder(MediaUtil.format("hvc1.%s%d.%X.%c%d",
                profileSpaceLabels[generalProfileSpace], generalProfileIdc,
                generalProfileCompatibilityFlags, generalTierFlag ? 'H' : 'L', generalLevelIdc));
        // Scans back from the end to drop trailing zero constraint bytes. For {0x90, 0, 0, 0, 0,
        // 0} the index stops at 1; if every byte is zero it reaches 0 and nothing is appended.
        int lastNonZeroIndex = constraintBytes.length;
        while (lastNonZeroIndex > 0 && constraintBytes[lastNonZeroIndex - 1] == 0) {
            lastNonZeroIndex--;
        }
        for (int i = 0; i < lastNonZeroIndex; i++) {
            // Each kept byte is appended as a dot and two hex digits, so the example above adds
            // .90. Zero bytes that come before the last non-zero byte are still written, as in
            // .B0.00.10 for {0xB0, 0, 0x10}.
            codecString.append(String.format(".%02X", constraintBytes[i]));
        }
        return codecString.toString();
    }

    /**
     * Two nulls count as equal and a null against a value does not; otherwise a's equals decides.
     */
    public static boolean safeEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
    public static MediaSource createMediaSource(Map headers, String url) {
        Uri source = parseUri(url);
        if (UriRules.findMatches(source).size() > 0) {
            source = Uri.parse(LocalServer.Holder.INSTANCE.getBaseAddress(false).concat("/m3u8?url=").concat(URLEncoder.encode(source.toString())));
        }
        return new MediaSource(MapHelper.toMap(headers), source);

    }

    /**
     * Expects the holder to contain a GifResourceDrawable, otherwise the cast throws
     * ClassCastException. It reaches the decoder's data buffer through the drawable's state and
     * frame loader, and returns those bytes as a ByteArrayResource. options is not read.
     */
    @Override
    public ResourceHolder convert(ResourceHolder resource, LoadOptions options) {
        ByteBuffer buffer = ((GifResourceDrawable) resource.get()).state.frameLoader.decoder.getData().asReadOnlyBuffer();
        ByteBufferHelper.SafeArray safeArray;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            safeArray = new ByteBufferHelper.SafeArray(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            safeArray = null;
        }
        byte[] data;
        // The backing array is used as is only when it starts at offset 0 and the limit spans the
        // whole array, so no bytes outside the buffer's view end up in the result.
        if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.length) {
            data = buffer.array();
        } else {
            // Otherwise the bytes are copied: a fresh read-only view is rewound to position 0 and
            // exactly limit bytes are read, so the source's position is ignored and left unmoved.
            // Calling position through the Buffer type keeps to the method that Java 8 runtimes
            // have, since ByteBuffer's own override appeared in Java 9.
            ByteBuffer readOnlyBuffer = buffer.asReadOnlyBuffer();
            data = new byte[readOnlyBuffer.limit()];
            ((Buffer) readOnlyBuffer).position(0);
            readOnlyBuffer.get(data);
        }
        return new ByteArrayResource(data);
    }

    /**
     * Merges the referenced global styles into a style. With no style, null ids give null, a
     * single id returns the map's own entry (null if the id is missing), and several ids are
     * applied first to last onto a fresh SubtitleStyle. With a style, each referenced global style
     * is inherited into it in id order and the same object is returned. An empty ids array falls
     * through and returns style unchanged, which is null when no style was passed.
     */
    public static SubtitleStyle resolveStyle(SubtitleStyle style, String[] styleIds, Map globalStyles) {
        if (style == null) {
            if (styleIds == null) {
                return null;
            }
            if (styleIds.length == 1) {
                return (SubtitleStyle) globalStyles.get(styleIds[0]);
            }
            if (styleIds.length > 1) {
                SubtitleStyle chainedStyle = new SubtitleStyle();
                for (int i = 0; i < styleIds.length; i++) {
                    chainedStyle.inherit((SubtitleStyle) globalStyles.get(styleIds[i]));
                }
                return chainedStyle;
            }
        } else {
            // The caller's style is modified in place here, so any other holder of that object
            // sees the inherited values.
            if (styleIds != null && styleIds.length == 1) {
                style.inherit((SubtitleStyle) globalStyles.get(styleIds[0]));
                return style;
            }
            if (styleIds != null && styleIds.length > 1) {
                for (int i = 0; i < styleIds.length; i++) {
                    style.inherit((SubtitleStyle) globalStyles.get(styleIds[i]));
                }
            }
        }
        return style;
    }

    /**
     * A case-insensitive match on three header names returns their canonical spelling, so
     * user-agent becomes User-Agent. Every other name, including one with surrounding spaces, is
     * returned as given.
     */
    public static String normalizeHeaderName(String name) {
        if (name.equalsIgnoreCase("User-Agent")) {
            return "User-Agent";
        } else if(name.equalsIgnoreCase("Referer")) {
            return "Referer";
        }else if(name.equalsIgnoreCase("Cookie")) {
            return "Cookie";
        }
        return name;
    }

    public static String normalizeFileUrl(String url) {
        if (url.contains("/localhost/")) {
            url = url.replace("/localhost/", "/");
        }
        if (url.startsWith("clan")) {
            url = "file" + url.substring("clan".length());
        }
        return url;
    }
    /**
     * The distance of the configured level from 7, never negative: levels 3 and 11 both give 4,
     * and level 7 gives 0.
     */
    public static int computeSampleOffset() {
        return Math.abs(Settings.getLevel() - 7);
    }
    /**
     * Turns a false condition into a ParsingException with the given message and no cause.
     */
    public static void checkCondition(boolean condition, String message) throws ParsingException {
        if (!condition) {
            throw ParsingException.create(message, null);
        }
    }
    /**
     * Returns whatever readFully reports. An EOFException becomes false only when allowEndOfInput
     * is set and is rethrown otherwise; any other IOException passes through either way.
     */
    public static boolean readFullyOptional(MediaInput input, byte[] buffer, int length, boolean allowEndOfInput) throws IOException {
        try {
            return input.readFully(buffer, 0, length, allowEndOfInput);
        } catch (EOFException e) {
            if (allowEndOfInput) {
                return false;
            }
            throw e;
        }
    }

    /**
     * Inserts a silent animator at the front of animatorList, so the list must be mutable and
     * grows by one as a side effect. Children with delay 100 and duration 300, and with delay 0
     * and duration 500, give a 500 ms sync animator. An empty list produces a set that holds only
     * a zero-length animator.
     */
    public static void playAnimatorsTogether(AnimatorSet animatorSet, List animatorList) {
        // A no-op animator as long as the longest child keeps the set running until every child has ended
        long longestDuration = 0;
        final int count = animatorList.size();
        for (int i = 0; i < count; ++i) {
            final Animator animator = (Animator) animatorList.get(i);
            // Only the start delay plus one cycle of duration is counted; repeat counts are not
            // included.
            final long totalDuration = animator.getStartDelay() + animator.getDuration();
            longestDuration = Math.max(longestDuration, totalDuration);
        }

        // ofInt(0, 0) animates no value that anything reads, so only its duration matters.
        Animator syncAnimator = ValueAnimator.ofInt(0, 0);
        syncAnimator.setDuration(longestDuration);
        animatorList.add(0, syncAnimator);
        animatorSet.playTogether(animatorList);
    }

    /**
     * Fails with a NullPointerException naming the caller when view is null. A null owner is
     * stored as the tag as well, replacing any earlier owner under that key.
     */
    public static final void setSavedStateRegistryOwner(View view, SavedStateOwner savedStateRegistryOwner) {
        checkParameterNotNull(view, "<this>");
        view.setTag(chunxiaobai.android4.R.id.view_tree_saved_state_registry_owner, savedStateRegistryOwner);
    }



    /**
     * Throws IllegalStateException whose message is lazyMessage followed by must not be null, with
     * the trace trimmed to begin at the caller.
     */
    public static void requireNotNullState(Object value, String lazyMessage) {
        if (value == null) {
            IllegalStateException ex = new IllegalStateException(lazyMessage + " must not be null");
            trimStackTrace(ex, MiscUtil.class.getName());
            throw ex;
        }
    }

    /**
     * Same pattern as requireNotNullState, but throws NullPointerException built from the
     * parameter name.
     */
    public static void checkNotNullParam(Object parameter, String name) {
        if (parameter == null) {
            NullPointerException ex = new NullPointerException(name + " must not be null");
            trimStackTrace(ex, MiscUtil.class.getName());
            throw ex;
        }
    }

    /**
     * Throws a NullPointerException with no message when value is null, trimmed like the other
     * checks.
     */
    public static void throwNullPointer(Object value) {
        if (value == null) {
            NullPointerException ex = new NullPointerException();
            trimStackTrace(ex, MiscUtil.class.getName());
            throw ex;
        }
    }
    /**
     * The message names the calling method found by buildNullParamMessage, and the exception is a
     * NullPointerException.
     */
    public static void checkParameterNotNull(Object param, String paramName) {
        if (param == null) {
            NullPointerException ex = new NullPointerException(buildNullParamMessage(paramName));
            trimStackTrace(ex, MiscUtil.class.getName());
            throw ex;
        }
    }
    /**
     * Uses the message exactly as given, with nothing appended.
     */
    public static void checkNotNullMessage(Object value, String message) {
        if (value == null) {
            NullPointerException ex = new NullPointerException(message);
            trimStackTrace(ex, MiscUtil.class.getName());
            throw ex;
        }
    }
    /**
     * Like checkParameterNotNull, but throws IllegalArgumentException with the same caller-naming
     * message.
     */
    public static void checkArgumentNotNull(Object param, String paramName) {
        if (param == null) {
            IllegalArgumentException ex = new IllegalArgumentException(buildNullParamMessage(paramName));
            trimStackTrace(ex, MiscUtil.class.getName());
            throw ex;
        }
    }
    /**
     * Returns -1, 0 or 1 by comparing rather than subtracting, so pairs such as Integer.MIN_VALUE
     * and 1 cannot overflow into the wrong sign.
     */
    public static int compareInts(int a, int b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * Thread.getStackTrace lists runtime frames before this method, so the first loop skips to the
     * first MiscUtil frame and the second skips every MiscUtil frame that follows it. For
     * [Thread.getStackTrace, MiscUtil.buildNullParamMessage, MiscUtil.checkParameterNotNull,
     * Foo.bar], the caller is Foo.bar. When the check is reached through another MiscUtil method,
     * such as setSavedStateRegistryOwner, that method is skipped too and its own caller is named.
     */
    public static String buildNullParamMessage(String paramName) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String className = MiscUtil.class.getName();
        int i = 0;
        // 先找到本类的栈帧，再跳过本类的栈帧，得到调用方
        while (!stackTrace[i].getClassName().equals(className)) {
            i++;
        }
        while (stackTrace[i].getClassName().equals(className)) {
            i++;
        }
        StackTraceElement caller = stackTrace[i];
        return "Parameter specified as non-null is null: "
                + "method " + caller.getClassName() + "." + caller.getMethodName()
                + ", parameter " + paramName;
    }

    /**
     * Drops every frame up to and including the last one belonging to className, so the trace
     * starts at whoever called the check. For frames [MiscUtil.a, MiscUtil.b, Foo.run, Bar.main]
     * the result is [Foo.run, Bar.main]. If no frame matches, lastMatch stays -1 and the whole
     * trace is kept.
     */
    public static Throwable trimStackTrace(Throwable throwable, String className) {
        StackTraceElement[] traces = throwable.getStackTrace();
        int length = traces.length;
        int lastMatch = -1;

        // The whole trace is scanned rather than stopping at the first non-matching frame. A
        // MiscUtil frame deeper down therefore moves the cut as well: [MiscUtil.check, Foo.run,
        // MiscUtil.execShell, Bar.main] keeps only Bar.main.
        for (int index = 0; index < length; index++) {
            if (className.equals(traces[index].getClassName())) {
                lastMatch = index;
            }
        }

        // setStackTrace replaces the trace on the same throwable object, which is then returned so
        // callers can throw it directly.
        throwable.setStackTrace(Arrays.copyOfRange(traces, lastMatch + 1, length));
        return throwable;
    }

    /**
     * True only if every bit of flag is set in value: value 6 with flag 2 is true, with flag 10 it
     * is false, and flag 0 is true for any value.
     */
    public static final boolean hasFlag(int value, int flag) {
        return (value & flag) == flag;        // 判断是否包含指定的标志
    }

    /**
     * A missing host maps to an empty string; otherwise the host is lowercased and trimmed, so
     * Example.COM becomes example.com.
     */
    public static String getHostLower(Uri uri) {
        String host = uri.getHost();
        return host == null ? "" : host.toLowerCase().trim();
    }

    /**
     * A null string yields an empty host instead of reaching Uri.parse.
     */
    public static String getHostFromString(String str) {
        return str == null ? "" : getHostLower(Uri.parse(str));
    }

    /**
     * At least five bytes must remain from position onward before the four pattern bytes are
     * compared. In a 10-byte array, position 5 is the last that can return true.
     */
    public static boolean startsWithStartCode(byte[] data, int position) {
        if (data.length - position <= startCodeBytes.length) {
            return false;
        }
        for (int i = 0; i < startCodeBytes.length; i++) {
            if (data[position + i] != startCodeBytes[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Always throws UninitializedPropertyError, whose message names the property, with the trace
     * starting at the caller.
     */
    public static void throwUninitialized(String name) {
        UninitializedPropertyError ex = new UninitializedPropertyError("lateinit property " + name + " has not been initialized");
        trimStackTrace(ex, MiscUtil.class.getName());
        throw ex;
    }

    /**
     * Joins the wildcard rtp address and the port through MediaUtil.format with a %s:%d pattern,
     * then wraps the parsed Uri in a DataSourceSpec.
     */
    public static DataSourceSpec createRtpDataSource(int port) {
        return new DataSourceSpec(Uri.parse(MediaUtil.format("%s:%d", "rtp://0.0.0.0", port)));
    }

    /**
     * Fills in outAttrs.hintText from the nearest ancestor that implements WithHint, but only when
     * a connection exists and no hint was already set. The walk stops at the first parent that is
     * not a View, including a null parent. The connection is returned unchanged whether or not a
     * hint was found.
     */
    public static InputConnection applyHintText(final InputConnection ic, EditorInfo outAttrs, View targetView) {
        if (ic != null && outAttrs.hintText == null) {
            //we should search in other view parents if exists
            ViewParent p = targetView.getParent();
            while (p instanceof View) {
                if (p instanceof WithHint) {
                    // The first WithHint ancestor wins even if its getHint returns null; the loop
                    // still ends there.
                    outAttrs.hintText = ((WithHint) p).getHint();
                    break;
                }
                p = p.getParent();
            }
        }
        return ic;
    }
    /**
     * "exit" is written after the command so the shell ends and waitFor can return. Its standard
     * output and error are read and dropped so the shell never blocks on a full pipe. This call
     * blocks until the shell exits. Errors are printed, not thrown, so callers cannot tell whether
     * the command failed.
     */
    public static void execShell(String cmd) {
        try {
            // redirectErrorStream merges the shell's error output into its standard output, so the
            // single read loop below drains both.
            Process process=new ProcessBuilder("sh").redirectErrorStream(true).start();
            DataOutputStream dataOutputStream =new DataOutputStream(process.getOutputStream());

            // The command bytes use the platform default charset, and the newline after them ends
            // the command line before exit is sent.
            dataOutputStream.write(cmd.getBytes());
            dataOutputStream.writeBytes("\n");
            dataOutputStream.writeBytes("exit\n");
            dataOutputStream.flush();

            // Closing the stream gives the shell end of input after the exit line.
            dataOutputStream.close();
            InputStream output = process.getInputStream();
            byte[] buffer = new byte[8192];
            // The loop ends only when read returns -1, after the shell has closed its output.
            while (output.read(buffer) != -1) {
            }
            process.waitFor();
            process.destroy();
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    public static String getUriScheme(String url) {
        String scheme = "";
        if (url != null) {
            Uri uri = Uri.parse(url);
            scheme = uri.getScheme();
            if (scheme != null) {
                scheme = scheme.toLowerCase().trim();
            } else {
                scheme = "";
            }
        }
        return scheme;
    }
}
