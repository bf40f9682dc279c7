/*
 * A Function that ignores its input, releases the root view's player, then resets the transition
 * panel, and always returns null.
 */
package app.livingroom;

import com.google.common.base.Function;

public final class ShutdownFunction implements Function {
    public final WatchAndMoreRootView rootView;

    public ShutdownFunction(WatchAndMoreRootView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final Object apply(Object obj) {
        this.rootView.player.release();
        this.rootView.transitionController.resetPanel();
        return null;
    }
}
