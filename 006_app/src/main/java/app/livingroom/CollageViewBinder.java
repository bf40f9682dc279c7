/*
 * Keeps the three objects given at construction and hands them to the view on bind, and calls the
 * view's unbind on unbind. release does nothing.
 */
package app.livingroom;

import android.view.View;

public final class CollageViewBinder implements ViewBinder {
    private final RichVideoPlayerParams listener;
    private final VideoPlayerEventBus actions;
    private final VideoPlayer3 model;

    public CollageViewBinder(final VideoPlayer3 model, final VideoPlayerEventBus actions, final RichVideoPlayerParams listener) {
        this.model = model;
        this.actions = actions;
        this.listener = listener;
    }

    /**
     * The view must implement CollageView, or the cast throws ClassCastException. model, actions
     * and listener hold the player, the event bus and the params respectively.
     */
    public final void bindView(final View view) {
        ((CollageView)view).bind(this.model, this.actions, this.listener);
    }

    public final void unbindView(final View view) {
        ((CollageView)view).unbind();
    }

    public final void release() {
    }
}
