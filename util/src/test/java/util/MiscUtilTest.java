/*
 * Checks the static helpers of MiscUtil under Robolectric, which supplies Android's framework
 * classes on a plain JVM. The tests feed known inputs and compare the results against fixed
 * expected values: URL and scheme handling, media sources routed through LocalServer, codec
 * strings, extractor and null checks, style resolution, screen figures, view helpers and shell
 * execution. Two tests change static state, UriRules.entries and the Settings level, and restore
 * it in a finally block, since test order is not fixed and a leftover value would change other
 * results.
 */
package util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;

import androidx.appcompat.widget.WithHint;

import bytearray.ByteArrayResource;
import common.UriRules;
import config.Settings;
import datasource.DataSourceSpec;
import errors.UninitializedPropertyError;
import gif.GifResourceDrawable;
import layout.ScreenShape;
import options.LoadOptions;
import parser.ParsingException;
import server.LocalServer;
import state.SavedStateOwner;
import subtitle.SubtitleStyle;
import tv.danmaku.ijk.media.player.MediaSource;

import java.io.EOFException;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MiscUtilTest {
    /**
     * A fresh directory per test, deleted afterwards; execShellRunsCommand writes its output file
     * there.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * The Robolectric application, used to build the views in viewHelpers.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A FrameLayout that reports a fixed hint through WithHint, so applyHintText can find a hint
     * on an ancestor view.
     */
    static class HintLayout extends FrameLayout implements WithHint {
        private final String hint;

        HintLayout(Context context, String hint) {
            super(context);
            this.hint = hint;
        }

        @Override
        public CharSequence getHint() {
            return hint;
        }
    }

    /**
     * Every public static int[] field of MiscUtil must be in ascending order; comparing a sorted
     * copy with the original names the field that breaks. The count of 38 fails when such an array
     * is added or removed, so it must change with them.
     */
    @Test
    public void styleableArraysAscend() throws Exception {
        int arrays = 0;
        for (Field field : MiscUtil.class.getFields()) {
            if (field.getType() == int[].class && Modifier.isStatic(field.getModifiers())) {
                // Passing null works because the field is static.
                int[] ids = (int[]) field.get(null);
                int[] sorted = ids.clone();
                Arrays.sort(sorted);
                assertArrayEquals(field.getName(), sorted, ids);
                arrays++;
            }
        }
        assertEquals(38, arrays);
    }

    @Test
    public void urls() {
        // The port is read from the shared LocalServer rather than written out, so the
        // expectations follow it.
        String base = "http://127.0.0.1:" + LocalServer.Holder.INSTANCE.port;
        assertEquals(base + "/file:///sdcard/a.mp4", MiscUtil.resolveUrl("file:///sdcard/a.mp4"));
        assertEquals(base + "/index.html", MiscUtil.resolveUrl("local://index.html"));
        assertEquals(base + "/web/index.html", MiscUtil.resolveUrl("assets://web/index.html"));
        assertEquals(base + "/proxy?do=live&id=1", MiscUtil.resolveUrl("proxy://do=live&id=1"));
        assertEquals("http://a.com/v.mp4", MiscUtil.resolveUrl("http://a.com/v.mp4"));

        // Scheme and host come back lower-cased, and empty rather than null for a null string or
        // one with no scheme.
        assertEquals("", MiscUtil.getUriScheme(null));
        assertEquals("", MiscUtil.getUriScheme("a.com/v.mp4"));
        assertEquals("rtsp", MiscUtil.getUriScheme("RTSP://a.com/v"));
        assertEquals("", MiscUtil.getHostFromString(null));
        assertEquals("a.com", MiscUtil.getHostFromString("http://A.com/v"));
        // Surrounding spaces are trimmed and the backslash before the dot is dropped.
        assertEquals("http://a.com/v.mp4", MiscUtil.parseUri(" http://a.com/v\\.mp4 ").toString());
        assertEquals("file://sdcard/a.mp4", MiscUtil.normalizeFileUrl("clan://localhost/sdcard/a.mp4"));
        assertEquals("file://sdcard/clan/a.mp4", MiscUtil.normalizeFileUrl("clan://localhost/sdcard/clan/a.mp4"));
        // Known header names are rewritten to their usual capitalisation whatever the input case,
        // while an unknown name such as accept is left as it is.
        assertEquals("User-Agent", MiscUtil.normalizeHeaderName("user-AGENT"));
        assertEquals("Referer", MiscUtil.normalizeHeaderName("REFERER"));
        assertEquals("Cookie", MiscUtil.normalizeHeaderName("cookie"));
        assertEquals("accept", MiscUtil.normalizeHeaderName("accept"));
    }

    @Test
    public void mediaSources() throws Exception {
        Map<String, String> headers = new HashMap<>();
        headers.put("Referer", "http://a.com/");
        String live = "http://a.com/live/index.m3u8?token=1";
        // The rule marks the live URL for routing; the finally block clears the static list so no
        // other test sees it.
        UriRules.entries.add("\\.m3u8");
        try {
            MediaSource routed = MiscUtil.createMediaSource(headers, live);
            // A matching URL goes to the device-address form of the local server: base address,
            // then /m3u8?url= and the URL encoded as UTF-8; reading the url parameter back decodes
            // it to the original.
            assertEquals(LocalServer.Holder.INSTANCE.getBaseAddress(false) + "/m3u8?url=" + URLEncoder.encode(live, "UTF-8"),
                    routed.uri.toString());
            assertEquals(live, routed.uri.getQueryParameter("url"));
            // The headers must be equal but not the same map, so later changes by the caller don't
            // reach the source.
            assertEquals(headers, routed.headers);
            assertNotSame(headers, routed.headers);

            // A URL that no rule matches is used as it is.
            MediaSource direct = MiscUtil.createMediaSource(headers, "http://a.com/v.mp4");
            assertEquals("http://a.com/v.mp4", direct.uri.toString());
        } finally {
            UriRules.entries.clear();
        }
        DataSourceSpec rtp = MiscUtil.createRtpDataSource(5004);
        assertEquals("rtp://0.0.0.0:5004", rtp.uri.toString());
    }

    @Test
    public void codecStrings() {
        // The three numbers become two hex digits each: 100 is 64, 0 is 00 and 40 is 28.
        assertEquals("avc1.640028", MiscUtil.buildAvcCodecString(100, 0, 40));
        // The expected strings show the rules: a first argument of 1 puts A before the profile,
        // true as the second argument writes H instead of L before the level (the last argument),
        // and the constraint bytes follow in hex with trailing zero bytes dropped, so
        // {0xB0,0,1,0,0,0} ends in B0.00.01 and six zeros add nothing.
        assertEquals("hvc1.1.6.L93.90", MiscUtil.buildHevcCodecString(0, false, 1, 6, new int[] {0x90, 0, 0, 0, 0, 0}, 93));
        assertEquals("hvc1.A2.4.H120.B0.00.01",
                MiscUtil.buildHevcCodecString(1, true, 2, 4, new int[] {0xB0, 0, 1, 0, 0, 0}, 120));
        assertEquals("hvc1.1.6.L93", MiscUtil.buildHevcCodecString(0, false, 1, 6, new int[6], 93));

        // At offset 1 the bytes 0,0,0,1 form a start code and 0x67 follows, so true; the same code
        // with nothing after it gives false, an offset past the end gives false rather than
        // throwing, and 0,0,1 at offset 0 gives false.
        assertTrue(MiscUtil.startsWithStartCode(new byte[] {9, 0, 0, 0, 1, 0x67}, 1));
        assertFalse(MiscUtil.startsWithStartCode(new byte[] {9, 0, 0, 0, 1}, 1));
        assertFalse(MiscUtil.startsWithStartCode(new byte[] {0, 0, 0, 1, 0x67}, 8));
        assertFalse(MiscUtil.startsWithStartCode(new byte[] {0, 0, 1, 1, 0x67}, 0));
    }

    @Test
    public void extractorHelpers() throws Exception {
        byte[] buffer = new byte[4];
        // A read that succeeds gives true; an EOFException becomes false when the last argument
        // allows the end, and is rethrown when it does not.
        assertTrue(MiscUtil.readFullyOptional((target, offset, length, allowEnd) -> true, buffer, 4, false));
        assertFalse(MiscUtil.readFullyOptional((target, offset, length, allowEnd) -> {
            throw new EOFException();
        }, buffer, 4, true));
        assertThrows(EOFException.class, () -> MiscUtil.readFullyOptional((target, offset, length, allowEnd) -> {
            throw new EOFException();
        }, buffer, 4, false));

        // A true condition does nothing; a false one throws ParsingException with the given
        // message and no cause.
        MiscUtil.checkCondition(true, "unused");
        ParsingException e = assertThrows(ParsingException.class, () -> MiscUtil.checkCondition(false, "bad box"));
        assertEquals("bad box", e.getMessage());
        assertNull(e.getCause());
    }

    @Test
    public void convertCopiesWholeGif() {
        byte[] gif = {'G', 'I', 'F', '8', '9', 'a', 1, 2};
        ByteBuffer data = ByteBuffer.wrap(gif);
        // Moving the position to 5 checks that the conversion copies from the buffer's start, not
        // its position, returning all 8 bytes, and leaves the position where it was.
        data.position(5);
        // The lambda is the ResourceHolder, whose get builds the drawable over the shared buffer.
        ByteArrayResource result = (ByteArrayResource) new MiscUtil().convert(() -> new GifResourceDrawable(data), new LoadOptions());
        assertArrayEquals(gif, (byte[]) result.get());
        assertEquals(5, data.position());
    }

    @Test
    public void resolveStyle() {
        SubtitleStyle serif = new SubtitleStyle();
        serif.fontFamily = "serif";
        SubtitleStyle red = new SubtitleStyle();
        red.fontFamily = "mono";
        red.fontColor = 0xFFFF0000;
        Map<String, SubtitleStyle> global = new HashMap<>();
        global.put("serif", serif);
        global.put("red", red);

        // With no own style and one id, the global style itself comes back, not a copy.
        assertSame(red, MiscUtil.resolveStyle(null, new String[] {"red"}, global));

        // For several ids a new style is built in order: serif sets the family, the missing id is
        // skipped, and red adds only the color because the family is already set.
        SubtitleStyle chained = MiscUtil.resolveStyle(null, new String[] {"serif", "missing", "red"}, global);
        assertNotSame(serif, chained);
        assertEquals("serif", chained.fontFamily);
        assertEquals(Integer.valueOf(0xFFFF0000), chained.fontColor);

        SubtitleStyle own = new SubtitleStyle();
        own.fontColor = 0xFF00FF00;
        // An own style is returned itself and filled only where it is empty: it takes red's family
        // and keeps its own color, and red is left unchanged.
        assertSame(own, MiscUtil.resolveStyle(own, new String[] {"red"}, global));
        assertEquals("mono", own.fontFamily);
        assertEquals(Integer.valueOf(0xFF00FF00), own.fontColor);
        assertEquals("mono", red.fontFamily);

        // No ids and no own style give null.
        assertNull(MiscUtil.resolveStyle(null, new String[0], global));
    }

    /**
     * At w960dp and xhdpi, 2 px per dp, the screen is 1920 px wide; the test expects 35 there,
     * which its name takes as the cap.
     */
    @Test
    @Config(qualifiers = "w960dp-h540dp-xhdpi")
    public void maxSpanCountIsCapped() {
        assertEquals(35, MiscUtil.computeMaxSpanCount());
    }

    /**
     * At w320dp and xhdpi the screen is 640 px wide, which gives 13.
     */
    @Test
    @Config(qualifiers = "w320dp-h480dp-xhdpi")
    public void screenFigures() {
        assertEquals(13, MiscUtil.computeMaxSpanCount());
        // Settings is static, so the finally block puts the level back at 7 for other tests.
        try {
            Settings.setLevel(3);
            // The expected sample offsets equal the level's distance from 7: level 3 gives 4, 9
            // gives 2 and 7 gives 0.
            assertEquals(4, MiscUtil.computeSampleOffset());
            // For a 16:9 rect the rotation offset follows the level, 3 at level 3 and -1 at level
            // 7, while a rect narrower than it is tall and a shape other than rect both give 0 at
            // level 7.
            assertEquals(3, MiscUtil.computeRotationOffset(new ScreenShape("rect", 16f / 9)));
            Settings.setLevel(9);
            assertEquals(2, MiscUtil.computeSampleOffset());
            Settings.setLevel(7);
            assertEquals(0, MiscUtil.computeSampleOffset());
            assertEquals(-1, MiscUtil.computeRotationOffset(new ScreenShape("rect", 16f / 9)));
            assertEquals(0, MiscUtil.computeRotationOffset(new ScreenShape("rect", 0.5f)));
            assertEquals(0, MiscUtil.computeRotationOffset(new ScreenShape("circle", 2f)));
        } finally {
            Settings.setLevel(7);
        }
    }

    @Test
    public void viewHelpers() {
        // The delayed animator ends at 400 ms and the longer one at 500 ms.
        Animator delayed = ValueAnimator.ofInt(0, 1).setDuration(300);
        delayed.setStartDelay(100);
        Animator longer = ValueAnimator.ofInt(0, 1).setDuration(500);
        // The list is an ArrayList so the call may change it; the asserts read it afterwards.
        List<Animator> animators = new ArrayList<>(Arrays.asList(delayed, longer));
        AnimatorSet set = new AnimatorSet();
        MiscUtil.playAnimatorsTogether(set, animators);
        // After the call the list's first animator lasts 500 ms, the set holds three children that
        // include every list entry, and the whole set lasts 500 ms.
        assertEquals(500, animators.get(0).getDuration());
        assertEquals(3, set.getChildAnimations().size());
        assertTrue(set.getChildAnimations().containsAll(animators));
        assertEquals(500, set.getTotalDuration());

        View view = new View(context);
        SavedStateOwner owner = new SavedStateOwner() {};
        // The owner is stored as a view tag under the saved-state-registry id, and a null view
        // throws NullPointerException naming the receiver as <this>.
        MiscUtil.setSavedStateRegistryOwner(view, owner);
        assertSame(owner, view.getTag(chunxiaobai.android4.R.id.view_tree_saved_state_registry_owner));
        NullPointerException e = assertThrows(NullPointerException.class, () -> MiscUtil.setSavedStateRegistryOwner(null, owner));
        assertTrue(e.getMessage(), e.getMessage().endsWith(", parameter <this>"));

        HintLayout far = new HintLayout(context, "far");
        HintLayout near = new HintLayout(context, "near");
        FrameLayout plain = new FrameLayout(context);
        View target = new View(context);
        // The chain runs far, near, a plain FrameLayout, then target; the hint must come from
        // near, the closest ancestor with WithHint, skipping plain.
        far.addView(near);
        near.addView(plain);
        plain.addView(target);
        InputConnection connection = new BaseInputConnection(target, false);
        EditorInfo info = new EditorInfo();
        // The connection passed in is returned unchanged.
        assertSame(connection, MiscUtil.applyHintText(connection, info, target));
        assertEquals("near", info.hintText);

        // A hint already set in the EditorInfo is kept.
        EditorInfo ownHint = new EditorInfo();
        ownHint.hintText = "own";
        MiscUtil.applyHintText(connection, ownHint, target);
        assertEquals("own", ownHint.hintText);

        // With no connection the call returns null and writes no hint.
        EditorInfo noConnection = new EditorInfo();
        assertNull(MiscUtil.applyHintText(null, noConnection, target));
        assertNull(noConnection.hintText);
    }

    @Test
    public void checks() {
        // A non-null value passes without effect.
        MiscUtil.checkParameterNotNull("value", "p");
        try {
            MiscUtil.checkParameterNotNull(null, "p");
            fail();
        } catch (NullPointerException e) {
            // The message names the calling class and method, and the stack trace starts at the
            // caller, so the helper's own frames are not in it.
            assertEquals("Parameter specified as non-null is null: method util.MiscUtilTest.checks, parameter p", e.getMessage());
            assertEquals("checks", e.getStackTrace()[0].getMethodName());
        }
        // Each checker has its own exception type and message format, checked here one by one.
        IllegalArgumentException argument = assertThrows(IllegalArgumentException.class, () -> MiscUtil.checkArgumentNotNull(null, "q"));
        assertTrue(argument.getMessage(), argument.getMessage().endsWith(", parameter q"));
        assertEquals("state must not be null",
                assertThrows(IllegalStateException.class, () -> MiscUtil.requireNotNullState(null, "state")).getMessage());
        assertEquals("arg must not be null",
                assertThrows(NullPointerException.class, () -> MiscUtil.checkNotNullParam(null, "arg")).getMessage());
        assertEquals("no player",
                assertThrows(NullPointerException.class, () -> MiscUtil.checkNotNullMessage(null, "no player")).getMessage());
        // Passing null gives a NullPointerException with no message.
        assertNull(assertThrows(NullPointerException.class, () -> MiscUtil.throwNullPointer(null)).getMessage());
        assertEquals("lateinit property x has not been initialized",
                assertThrows(UninitializedPropertyError.class, () -> MiscUtil.throwUninitialized("x")).getMessage());
    }

    @Test
    public void comparisons() {
        // compareInts returns exactly -1, 0 or 1, not just the sign of a difference.
        assertEquals(-1, MiscUtil.compareInts(1, 2));
        assertEquals(0, MiscUtil.compareInts(2, 2));
        assertEquals(1, MiscUtil.compareInts(3, 2));
        // hasFlag is true when every bit of the mask is set, as 0100 is in 0110; 0101 also needs
        // the low bit, which 0110 lacks, so false; a mask of 0 gives true.
        assertTrue(MiscUtil.hasFlag(0b0110, 0b0100));
        assertFalse(MiscUtil.hasFlag(0b0110, 0b0101));
        assertTrue(MiscUtil.hasFlag(0b0110, 0));
        // safeEquals treats two nulls as equal and a single null as unequal, and compares by
        // equals, so a new String with the same text matches.
        assertTrue(MiscUtil.safeEquals(null, null));
        assertFalse(MiscUtil.safeEquals(null, "a"));
        assertFalse(MiscUtil.safeEquals("a", null));
        assertTrue(MiscUtil.safeEquals("a", new String("a")));
    }

    /**
     * The timeout fails the test if execShell hangs instead of returning.
     */
    @Test(timeout = 20000)
    public void execShellRunsCommand() throws Exception {
        File out = new File(temp.getRoot(), "out.txt");
        // The single quotes keep the shell from splitting the temp path.
        MiscUtil.execShell("echo played > '" + out.getPath() + "'");
        // echo ends its line, hence the trailing newline.
        assertEquals("played\n", new String(Files.readAllBytes(out.toPath()), "UTF-8"));
        // About 200 KB on both standard output and standard error is more than a pipe buffer
        // holds; the command reaches its last step and writes done only if that output is read or
        // discarded while it runs, else the writes block once the pipe fills.
        MiscUtil.execShell("head -c 200000 /dev/zero; head -c 200000 /dev/zero >&2; echo done > '" + out.getPath() + "'");
        assertEquals("done\n", new String(Files.readAllBytes(out.toPath()), "UTF-8"));
    }
}
