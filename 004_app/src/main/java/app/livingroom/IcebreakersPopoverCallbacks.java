package app.livingroom;

import com.facebook.widget.popover.PopoverFragment;

/**
 * The swipe callbacks of the icebreakers picker: a swipe down anywhere on it belongs to it, and a
 * finished dismissing swipe closes it.
 */
public final class IcebreakersPopoverCallbacks implements PopoverCallbacks {
    public final PopoverFragment popover;

    public IcebreakersPopoverCallbacks(PopoverFragment popover) {
        this.popover = popover;
    }

    @Override
    public boolean canHandleSwipe(float touchX, float touchY, SwipeDirection direction) {
        return direction == SwipeDirection.DOWN;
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
