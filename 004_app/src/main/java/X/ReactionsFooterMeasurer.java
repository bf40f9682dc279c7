package X;

import android.view.View.MeasureSpec;

import app.livingroom.MeasureOutput;

/** Measures a reactions footer: one row of buttons as wide as it is allowed, rowHeight high. */
public final class ReactionsFooterMeasurer {
    private ReactionsFooterMeasurer() {
    }

    /**
     * With no bound on the width, each of the columnCount buttons gets rowHeight; an exact height
     * spec wins over rowHeight.
     */
    public static void measure(int widthSpec, int heightSpec, int columnCount, int rowHeight, MeasureOutput out) {
        int width = MeasureSpec.getSize(widthSpec);
        if (MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED) {
            width = Math.max(columnCount, 1) * rowHeight;
        }
        int height = rowHeight;
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY || (MeasureSpec.getMode(heightSpec) == MeasureSpec.AT_MOST && MeasureSpec.getSize(heightSpec) < rowHeight)) {
            height = MeasureSpec.getSize(heightSpec);
        }
        out.width = width;
        out.height = height;
    }
}
