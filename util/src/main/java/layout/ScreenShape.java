/*
 * An immutable pair of a shape type string and an aspect ratio, read through getters.
 */
package layout;

public class ScreenShape {
    private final String type;
    private final float aspect;

    public ScreenShape(String type, float aspect) {
        this.type = type;
        this.aspect = aspect;
    }

    public String getType() {
        return type;
    }

    public float getAspect() {
        return aspect;
    }
}
