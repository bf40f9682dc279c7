/*
 * Text view that fits its text between a target size and a minimum size. The setTextSize overrides
 * only record the target in pixels and call resizeText. TextFitter then reports the chosen size to
 * TextSizeCallbackForwarder, which applies it through the base TextView.setTextSize and passes it
 * on to textSizeCallback. Fitting runs again when the text or the view's size changes.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class AutoFitTextView extends FbTextView {
    private int textSizePx;
    private int minTextSizePx;
    private Rect textBounds;
    private TextPaint textPaint;

    private final TextSizeCallback sizeCallback = new TextSizeCallbackForwarder(this);
    public TextSizeCallback textSizeCallback = new NoOpTextSizeCallback();

    private void resizeText() {
        // TextView's constructors can call the overridden setters before initPaints runs, while
        // textBounds is still null, so fitting is skipped until initialization is done.
        if (this.textBounds == null) {
            return;
        }
        // start at text size and shrink
        TextFitter.fit(this, this.textBounds, this.textPaint, this.textSizePx, this.minTextSizePx, this.sizeCallback, false);
    }

    private void initPaints() {
        this.textBounds = new Rect();
        this.textPaint = new TextPaint();
        this.minTextSizePx = DensityUtil.toPixels(getContext(), 8.0f);
        // Starts from the size the base view already set, in pixels.
        this.textSizePx = (int) getTextSize();
    }

    /**
     * Lets the forwarder reach the base setTextSize, which the overrides here never call.
     */
    public static void callSuperSetTextSize(AutoFitTextView view, int unit, float size) {
        view.superSetTextSize(unit, size);
    }

    private TextSizeCallback getNoOpCallBack() {
        return new NoOpTextSizeCallback();
    }

    @Override
    public final void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        // Only a real change in width or height triggers a refit.
        if (newWidth != oldWidth || newHeight != oldHeight) {
            resizeText();
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        resizeText();
    }

    public void setCallback(TextSizeCallback callback) {
        // A null callback becomes a no-op, so the forwarder can call it without a check.
        this.textSizeCallback = callback == null ? new NoOpTextSizeCallback() : callback;
    }

    public void setMinTextSizeSp(float f) {
        this.minTextSizePx = DensityUtil.toPixels(getContext(), f);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        resizeText();
    }

    public AutoFitTextView(Context context) {
        super(context);
        initPaints();
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public AutoFitTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    public AutoFitTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
    }

    @Override
    public void setTextSize(float size) {
        // The value is taken as pixels as is, truncated to an int.
        this.textSizePx = (int) size;
        resizeText();
    }

    @Override
    public final void setTextSize(int unit, float size) {
        // The size is converted to pixels and truncated: 16 sp at a scaled density of 2.0 gives
        // 32.
        this.textSizePx = (int) TypedValue.applyDimension(unit,
                size,
                getContext().getResources().getDisplayMetrics());

        resizeText();
    }

    private void superSetTextSize(int unit, float size) {
        super.setTextSize(unit, size);
    }
}
