/*
 * FrameLayout that, when mForceSquare is set, measures with the width spec passed in place of the
 * height spec, so the height is constrained exactly as the width is.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {
    public boolean mForceSquare;

    public SquareFrameLayout(Context context) {
        this(context, null);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, this.mForceSquare ? widthMeasureSpec : heightMeasureSpec);
    }

    /**
     * Takes effect on the next measure pass; the setter does not request a layout itself.
     */
    public void setForceSquare(boolean forceSquare) {
        this.mForceSquare = forceSquare;
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
