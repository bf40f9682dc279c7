package app.livingroom;

/**
 * Runs when the temporary-picture session's expiry changes: the staging section is built again.
 */
public final class StagingGroundAction implements Runnable {
    public final PhotoStagingGroundController controller;

    public StagingGroundAction(PhotoStagingGroundController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.updatePreview(null, false);
    }
}
