package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the replayed reactions. Given a share of its parent's height it takes that much; a
 * negative share leaves the height to its layout params.
 */
public class ReplayContainerView extends FrameLayout {
    private float percent = -1.0f;

    public ReplayContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setPercent(float percent) {
        this.percent = percent;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.percent >= 0.0f && getParent() instanceof View) {
            int parentHeight = ((View) getParent()).getHeight();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (parentHeight * this.percent), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
