package app.livingroom;

/** While the inspiration tray shows, the broadcast form's bottom bar is hidden, and shown again after. */
public final class InspirationVisibilityListener implements VisibilityListener {
    private final LiveBroadcastListener listener;

    public InspirationVisibilityListener(LiveBroadcastListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        FacecastComposerView bottomBar = this.listener.controller.bottomBar;
        if (bottomBar != null) {
            bottomBar.setVisible(!visible);
        }
    }
}
