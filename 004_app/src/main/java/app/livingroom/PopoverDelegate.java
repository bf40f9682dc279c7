package app.livingroom;

import com.facebook.widget.popover.PopoverFragment;

/**
 * The swipe callbacks of a popover whose whole area can be swiped away: any swipe belongs to it,
 * and a finished dismissing swipe closes it.
 */
public final class PopoverDelegate implements PopoverCallbacks {
    public final PopoverFragment popover;

    public PopoverDelegate(PopoverFragment popover) {
        this.popover = popover;
    }

    @Override
    public boolean canHandleSwipe(float touchX, float touchY, SwipeDirection direction) {
        return true;
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onSwipeStart() {
    }

    @Override
    public void onDismiss() {
        this.popover.onSwipeDismiss();
    }

    @Override
    public void onReset() {
    }
}
