package subtitle;

public class SubtitleStyle {
    public String fontFamily;
    /**
     * An Integer, so null can mean unset, apart from a real color value of 0.
     */
    public Integer fontColor;

    /**
     * Copies each field that the ancestor has set and this style has not; a null ancestor changes
     * nothing.
     */
    public void inherit(SubtitleStyle ancestor) {
        if (ancestor != null) {
            if (fontFamily == null) {
                fontFamily = ancestor.fontFamily;
            }
            if (fontColor == null) {
                fontColor = ancestor.fontColor;
            }
        }
    }
}
