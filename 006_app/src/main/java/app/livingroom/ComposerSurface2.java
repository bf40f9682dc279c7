/*
 * Enum with one constant whose getValue returns its string value, visual_composer.
 */
package app.livingroom;

public enum ComposerSurface2 implements ValueEnum {
    VISUAL_COMPOSER("visual_composer");

    public String mValue;

    private ComposerSurface2(String str) {
        this.mValue = str;
    }

    public final Object getValue() {
        return this.mValue;
    }
}
