/*
 * A two-page horizontal scroller with a composer page and a reactions page, both inflated from one
 * layout in the constructor. When a real swipe is released, it snaps to the page the fling aims
 * at, records the choice in isReactionsShown and may tell the listener's presenter.
 * setSwipeToReactions snaps without a touch by posting a ScrollDirectionRunnable. The velocity
 * tracker is recycled on detach and obtained again on attach.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

public class LiveFeedbackInputView extends FeedbackScrollBase {
    public float downX;
    public final FeedbackInputView inputView;
    public boolean isReactionsShown;
    public LiveFeedbackInputController listener;
    private VelocityTracker velocityTracker;
    public final int touchSlop;

    /**
     * With layout direction 0 (left to right) the composer is the left page, so this returns the
     * platform's FOCUS_LEFT, 17; in right to left it returns FOCUS_RIGHT, 66. getReactionDirection
     * is the mirror of this.
     */
    public static int getComposerDirection(LiveFeedbackInputView liveFeedbackInputView) {
        return (ViewLayoutUtil.getLayoutDirection(liveFeedbackInputView) == 0) ? 17 : 66;
    }

    public static int getReactionDirection(LiveFeedbackInputView liveFeedbackInputView) {
        return (ViewLayoutUtil.getLayoutDirection(liveFeedbackInputView) == 0) ? 66 : 17;
    }

    @Override
    public final void onMeasure(int i, int i2) {
        TraceSection.begin("LiveFeedbackInputView.onMeasure");
        try {
            // The width offered to this scroller goes to the inner input view before super
            // measures the children, so the value is current when they are measured.
            this.inputView.availableWidth = View.MeasureSpec.getSize(i);
            super.onMeasure(i, i2);
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Super still scrolls the content during the drag, and this method only adds the snap on
        // release. Every branch returns true, so the whole gesture stays with this view.
        super.onTouchEvent(motionEvent);
        switch (motionEvent.getActionMasked()) {
            // Action 0 is a down press. The tracker is cleared so velocity from an earlier gesture
            // is not carried over, and the start x is kept in screen coordinates.
            case 0:
                this.velocityTracker.clear();
                this.velocityTracker.addMovement(motionEvent);
                this.downX = motionEvent.getRawX();
                return true;
            case 1:
                // A release that moved no more than the touch slop counts as a tap and leaves the
                // scroll position as super left it.
                if (Math.abs(motionEvent.getRawX() - this.downX) > ((float) this.touchSlop)) {
                    // The velocity comes from the last move (action 2) in pixels per second. It is
                    // negated so that a leftward fling adds to scrollX. Example, left to right,
                    // width 1000: scrollX 200 and velocity -400 give 200 + 400 = 600, which is
                    // above 500, so the reactions page is shown.
                    float xVelocity = this.velocityTracker.getXVelocity(motionEvent.getPointerId(motionEvent.getActionIndex())) * -1.0f;
                    // Snap to the reactions page when the fling passes the middle of the view, mirrored for RTL
                    if ((((ViewLayoutUtil.getLayoutDirection(this) == 0)) && (((float) getScrollX()) + xVelocity) > ((float) (getWidth() >> 1))) || ((ViewLayoutUtil.getLayoutDirection(this) != 0) && (xVelocity + ((float) getScrollX())) < ((float) (getWidth() >> 1)))) {
                        this.isReactionsShown = true;
                        fullScroll(getReactionDirection(this));
                    } else {
                        this.isReactionsShown = false;
                        fullScroll(getComposerDirection(this));
                    }
                    // Only a snap to the reactions page with flagged feedback marks the NUX as
                    // shown.
                    if (this.listener != null && this.isReactionsShown) {
                        LiveFeedbackPresenter liveFeedbackPresenter = this.listener.presenter;
                        if (liveFeedbackPresenter.isFeedbackFlagged()) {
                            LiveFeedbackPresenter.markNuxShown(liveFeedbackPresenter);
                            return true;
                        }
                    }
                    return true;
                }
                return true;
            case 2:
                this.velocityTracker.addMovement(motionEvent);
                this.velocityTracker.computeCurrentVelocity(1000);
                return true;
            default:
                return true;
        }
    }

    public void setListener(LiveFeedbackInputController controller) {
        this.listener = controller;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The null check keeps a second tracker from being obtained after the constructor's one.
        // After a detach, a fresh tracker is obtained here.
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.velocityTracker != null) {
            this.velocityTracker.recycle();
            this.velocityTracker = null;
        }
    }

    public void setSwipeToReactions(boolean toReaction) {
        post(new ScrollDirectionRunnable(this, toReaction));
    }

    public LiveFeedbackInputView(Context context) {
        this(context, (AttributeSet) null);
    }

    public LiveFeedbackInputView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public LiveFeedbackInputView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        LayoutInflater.from(getContext()).inflate(R.layout.facebook_facecast_feedback_page, this);
        this.inputView = (FeedbackInputView) findViewById(R.id.feedback_input_view);
        this.velocityTracker = VelocityTracker.obtain();
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }
}
