/*
 * Runs after the ten-second delay set by LipsyncRecordingController.onViewLoaded to refresh the
 * lip sync tooltip's position.
 */
package app.livingroom;

public final class ShowLipsyncTooltipRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.broadcast.recording.footer.FacecastRecordingLipsyncController$2";
    public final LipsyncRecordingController controller;

    public ShowLipsyncTooltipRunnable(LipsyncRecordingController lipsyncRecordingController) {
        this.controller = lipsyncRecordingController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Reads the host, keyboard viewer and tooltip without null checks. It depends on
        // detachView and the dismiss listener removing this callback before they can go away.
        BroadcastHost broadcastHost = this.controller.broadcastHost;
        boolean shouldShow = false;
        // The tooltip is refreshed only if the format menu is still shown and presence is ONLINE.
        // Otherwise the tooltip is left as is.
        if (!broadcastHost.composer.keyboardViewer.isHidden() && broadcastHost.getPresenceManager().currentState == PresenceStatus.ONLINE) {
            shouldShow = true;
        }
        if (shouldShow) {
            this.controller.lipsyncTooltip.refreshPosition();
        }
    }
}
