/*
 * RecyclerView subclass that can keep mostly horizontal drags from being intercepted, records a
 * layout metric on the frame clock after each layout, and rejects the single scroll listener
 * setter.
 */
package app.livingroom;

import android.view.MotionEvent;

public final class NewsFeedRecyclerView extends BaseRecyclerView {
    public FrameClock layoutEventDispatcher;
    private double verticalRatio;
    private int downX;
    private int downY;
    private int interceptSlop;
    private boolean customInterceptEnabled;

    @Override
    public double getVelocityFactor() {
        return super.getVelocityFactor();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercepted = true;
        // With custom interception off, the base class alone decides.
        if (!this.customInterceptEnabled) {
            intercepted = super.onInterceptTouchEvent(event);
        } else {
            boolean canScrollVertically = false;
            switch (event.getActionMasked()) {
                // Action 0 is ACTION_DOWN: the touch origin is stored rounded to the nearest pixel
                // by adding 0.5 before the int cast.
                case 0:
                    this.downX = (int) (event.getX() + 0.5f);
                    this.downY = (int) (event.getY() + 0.5f);
                    break;
                // Action 2 is ACTION_MOVE. Example: down at (100, 100), move to (140, 110), with
                // verticalRatio 2 and slop 8, gives deltaX 40 > 10 × 2 and 40 > 8, so the flag is
                // set.
                case 2:
                    if (this.downX >= 0 && this.downY >= 0) {
                        int deltaX = (int) Math.abs((event.getX() + 0.5f) - this.downX);
                        int deltaY = (int) Math.abs((event.getY() + 0.5f) - this.downY);
                        if (((double) deltaX) > ((double) deltaY) * this.verticalRatio && deltaX > this.interceptSlop) {
                            // Setting this flag also short-circuits the base class call below, so
                            // the base class does not see this move event at all.
                            canScrollVertically = true;
                        }
                    }
                    break;
            }
            // a mostly horizontal drag beyond the slop is never intercepted
            if (canScrollVertically || !super.onInterceptTouchEvent(event)) {
                return false;
            }
        }
        return intercepted;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The trace section is ended in finally, so it closes even when the base layout throws.
        TraceSection.begin("NewsFeedRecyclerView.onLayout");
        try {
            super.onLayout(changed, left, top, right, bottom);
            FrameClock clock = this.layoutEventDispatcher;
            // The metric key is created on the first layout, and the same instance is tracked on
            // every layout after that.
            if (OnLayoutListener.instance == null) {
                OnLayoutListener.instance = new OnLayoutListener();
            }
            clock.track(OnLayoutListener.instance);
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public void setOnScrollListener(RecyclerScrollListener listener) {
        // Every call fails; the message points callers to addScrollListener.
        throw new UnsupportedOperationException("Use addScrollListener instead");
    }

    protected NewsFeedRecyclerView() {
        super(null);
    }
}
