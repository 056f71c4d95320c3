// Stand-in for AppCompat's interface of the same name: AppCompat is served only as an .aar,
// which a plain Maven build can't compile against. Only the member that MiscUtil calls.
package androidx.appcompat.widget;

public interface WithHint {
    CharSequence getHint();
}
