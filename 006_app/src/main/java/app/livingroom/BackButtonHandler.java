/*
 * Handles a back tap on the camera: it logs the tap, then finishes the inspiration flow with the
 * given flag only when the composer model has no unsaved changes.
 */
package app.livingroom;

public final class BackButtonHandler {
    public final InspirationCameraFragment host;

    public BackButtonHandler(InspirationCameraFragment inspirationCameraFragment) {
        this.host = inspirationCameraFragment;
    }

    public final void onBackPressed(boolean z) {
        this.host.logger.logEvent("tap_back_button_on_camera");
        if (!ComposerDiffChecks.hasUnsavedChanges(this.host.composerAdapter.getModel())) {
            InspirationCameraFragment.finishInspiration(this.host, z);
        }
    }
}
