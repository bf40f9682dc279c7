/*
 * Root view that turns a back key release, an outside touch or a down outside the content into a
 * cancel. A cancel first offers the popover to its dismiss listener and dismisses it only when the
 * listener does not consume it.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The popover's root view. A touch outside the content or the back key cancels the popover, unless
 * the cancel listener consumes it.
 */
public final class PopoverContainer extends FrameLayout {
    private final BubbleBuilderBase builder;
    private final Rect contentBounds = new Rect();

    public PopoverContainer(BubbleBuilderBase builder, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.builder = builder;
    }

    private void cancel() {
        ConsumableDismissListener listener = this.builder.dismissListener;
        // The listener is asked only when the builder is a PopoverWindow; any other builder, or a
        // listener returning false, leads straight to dismiss.
        if (listener != null && this.builder instanceof PopoverWindow && listener.onDismiss((PopoverWindow) this.builder)) {
            return;
        }
        this.builder.dismiss();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // While showing, both the down and the up of the back key are consumed so nothing beneath
        // reacts; only an uncancelled up cancels, so one press gives one cancel.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && this.builder.showing) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                cancel();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Without outsideTouchable, touches go to the normal FrameLayout handling and never
        // cancel.
        if (!this.builder.outsideTouchable) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            cancel();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The hit rect and getX/getY are both in this container's coordinates; e.g. a down at
            // (5, 5) with content spanning (20, 40) to (300, 400) falls outside and cancels.
            this.builder.contentLayout.getHitRect(this.contentBounds);
            if (!this.contentBounds.contains((int) event.getX(), (int) event.getY())) {
                cancel();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
