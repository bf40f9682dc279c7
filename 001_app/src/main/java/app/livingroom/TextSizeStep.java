/*
 * One fitter size: a pixel text size and the line height derived from it.
 */
package app.livingroom;

public final class TextSizeStep {
    public final float textSize;
    public final float lineHeight;

    public TextSizeStep(float textSize, float lineHeight) {
        super();
        this.textSize = textSize;
        this.lineHeight = lineHeight;
    }
}
