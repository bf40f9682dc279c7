/*
 * Builds a new linear-gradient shader and sets it on the paint each time the text is drawn.
 * UpdateAppearance marks the span as changing only how the text looks, not its layout.
 */
package app.livingroom;

import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Colours text with a gradient from color to secondaryColor, running from startOffset to
 * endOffset (pixels along the gradient) and turned angle degrees.
 */
public final class GradientForegroundSpan extends CharacterStyle implements UpdateAppearance {
    public final int angle;
    public final int startOffset;
    public final int endOffset;
    public final int secondaryColor;
    public final int color;

    public GradientForegroundSpan(int angle, int startOffset, int endOffset, int secondaryColor, int color) {
        this.angle = angle;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.secondaryColor = secondaryColor;
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // If endOffset does not exceed startOffset, the gradient spans one text size instead. For
        // example, start 0, end 0 and 40 px text give a gradient from 0 to 40.
        float end = this.endOffset > this.startOffset ? this.endOffset : this.startOffset + paint.getTextSize();
        // The gradient runs horizontally from color to secondaryColor; CLAMP holds the end colours
        // beyond that range.
        LinearGradient gradient = new LinearGradient(this.startOffset, 0, end, 0, this.color, this.secondaryColor, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // The rotation turns about the shader's origin (0,0), not about the middle of the
        // gradient.
        matrix.setRotate(this.angle);
        gradient.setLocalMatrix(matrix);
        paint.setShader(gradient);
    }
}
