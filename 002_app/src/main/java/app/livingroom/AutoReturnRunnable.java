package app.livingroom;

import com.facebook.common.ui.coordinatorbehavior.VerticalScrollHideAndQuickReturnBehavior;

/**
 * End action of the behavior's hide and show animations: once the view has settled, the scroll
 * direction is cleared so that the next nested scroll, either way, starts a new animation.
 */
public final class AutoReturnRunnable implements Runnable {
    public final VerticalScrollHideAndQuickReturnBehavior behavior;

    public AutoReturnRunnable(VerticalScrollHideAndQuickReturnBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void run() {
        this.behavior.scrollDirection = 0;
    }
}
