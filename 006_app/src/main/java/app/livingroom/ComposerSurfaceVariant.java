/*
 * Single-constant enum exposing the string value visual_composer through getValue, the same shape
 * as ComposerSurface2.
 */
package app.livingroom;

public enum ComposerSurfaceVariant implements ValueEnum {
    VISUAL_COMPOSER("visual_composer");

    public String mValue;

    private ComposerSurfaceVariant(String str) {
        this.mValue = str;
    }

    public final Object getValue() {
        return this.mValue;
    }
}
