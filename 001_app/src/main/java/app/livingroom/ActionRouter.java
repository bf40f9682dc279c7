package app.livingroom;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds the listeners a feed host or video player routes its actions to: overlays, video
 * listeners, action callbacks and the one action listener.
 */
public final class ActionRouter {
    private final CopyOnWriteArraySet<OverlayListener> overlays = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<ActionCallback> videoListeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<ActionCallback> actionCallbacks = new CopyOnWriteArraySet<>();
    private ActionListener actionListener;

    public final void addOverlay(OverlayListener overlayListener) {
        this.overlays.add(overlayListener);
    }

    public final void addVideoListener(ActionCallback actionCallback) {
        this.videoListeners.add(actionCallback);
    }

    public final void removeVideoListener(ActionCallback actionCallback) {
        this.videoListeners.remove(actionCallback);
    }

    public final void registerActionCallback(ActionCallback callback) {
        this.actionCallbacks.add(callback);
    }

    public final void unregisterActionCallback(ActionCallback callback) {
        this.actionCallbacks.remove(callback);
    }

    public final void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }
}
