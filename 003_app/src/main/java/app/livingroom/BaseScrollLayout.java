package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * A layout whose content is offset by scrolling the layout itself. Offsets are set at once
 * (onScrollTo) or animated to a target (scrollOffsetBy); while such an animation runs the scroll
 * is locked.
 */
public class BaseScrollLayout extends FrameLayout {
    public static final int SETTLE_DURATION_MS = 250;

    private final Scroller scroller;

    public BaseScrollLayout(Context context) {
        this(context, null);
    }

    public BaseScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseScrollLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.scroller = new Scroller(context);
    }

    /** Moves the content to the offset; postUpdate asks subclasses to update on the next frame. */
    public void onScrollTo(int x, int y, boolean postUpdate) {
        scrollTo(x, y);
    }

    /** Animates the content's offset to (x, y). */
    public void scrollOffsetBy(int x, int y) {
        int startX = getScrollX();
        int startY = getScrollY();
        this.scroller.forceFinished(true);
        this.scroller.startScroll(startX, startY, x - startX, y - startY, SETTLE_DURATION_MS);
        postInvalidateOnAnimation();
    }

    public boolean isScrollLocked() {
        return !this.scroller.isFinished();
    }

    @Override
    public void computeScroll() {
        if (this.scroller.computeScrollOffset()) {
            onScrollTo(this.scroller.getCurrX(), this.scroller.getCurrY(), true);
            postInvalidateOnAnimation();
        }
    }
}
