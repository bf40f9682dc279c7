package app.livingroom;

import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Shrinks a TextView's text a pixel at a time, from maxSizePx down to minSizePx, until it fits the
 * view's width within its max lines (and its height, when fitHeight is set), then hands the size
 * to the callback in pixels.
 */
public final class TextFitter {
    private TextFitter() {
    }

    public static void fit(TextView view, Rect textBounds, TextPaint textPaint, int maxSizePx, int minSizePx, TextSizeCallback callback, boolean fitHeight) {
        int width = view.getWidth() - view.getCompoundPaddingLeft() - view.getCompoundPaddingRight();
        int height = view.getHeight() - view.getCompoundPaddingTop() - view.getCompoundPaddingBottom();
        CharSequence text = view.getText();
        int size = maxSizePx;
        // Before layout there is nothing to fit against: the starting size stands.
        if (width > 0 && text != null && text.length() > 0) {
            textPaint.set(view.getPaint());
            while (size > minSizePx && !fits(view, text, textBounds, textPaint, size, width, height, fitHeight)) {
                size--;
            }
        }
        callback.onTextSizeChanged(TypedValue.COMPLEX_UNIT_PX, size);
    }

    private static boolean fits(TextView view, CharSequence text, Rect textBounds, TextPaint textPaint, int size, int width, int height, boolean fitHeight) {
        textPaint.setTextSize(size);
        int maxLines = view.getMaxLines();
        if (maxLines == 1) {
            String line = text.toString();
            textPaint.getTextBounds(line, 0, line.length(), textBounds);
            return textPaint.measureText(line) <= width && (!fitHeight || textBounds.height() <= height);
        }
        StaticLayout layout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL,
                view.getLineSpacingMultiplier(), view.getLineSpacingExtra(), view.getIncludeFontPadding());
        return layout.getLineCount() <= maxLines && (!fitHeight || layout.getHeight() <= height);
    }
}
