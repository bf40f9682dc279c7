/*
 * Form callbacks that move the host's panel through its scroll controller. On retry the panel
 * moves to minus the stored offset and its offset resets to 0; on dismiss the position is reset.
 * Each time, applyTranslation pushes the new state to the host. A null scroll controller makes
 * both no-ops, and the other callbacks do nothing.
 */
package app.livingroom;

public final class PanelTransitionListener implements FormActionCallbacks {
    public final LeadGenFeedComponent host;
    public final int offset;

    public PanelTransitionListener(LeadGenFeedComponent host, int offset) {
        this.host = host;
        this.offset = offset;
    }

    @Override
    public final void onLoadStarted() {}

    @Override
    public final void onLoadFinished() {}

    @Override
    public final void onRetry() {
        PanelPositionInterface scrollController = host.scrollController;
        if (scrollController != null) {
            // For example, an offset of 120 sets the position to -120.
            scrollController.setPosition(-offset);
            host.scrollController.setOffset(0);
            LeadGenFeedComponent.applyTranslation(host);
        }
    }

    @Override
    public final void onBack() {}

    @Override
    public final void onDismiss() {
        PanelPositionInterface scrollController = host.scrollController;
        if (scrollController != null) {
            scrollController.resetPosition();
            LeadGenFeedComponent.applyTranslation(host);
        }
    }
}
