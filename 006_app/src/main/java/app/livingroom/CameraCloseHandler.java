/*
 * Closes the camera held in the fragment's camera reference, then finishes the inspiration flow
 * with the flag set to true.
 */
package app.livingroom;

public final class CameraCloseHandler {
    public final InspirationCameraFragment host;

    public CameraCloseHandler(InspirationCameraFragment inspirationCameraFragment) {
        this.host = inspirationCameraFragment;
    }

    public final void onClose() {
        this.host.cameraRef.get().close();
        InspirationCameraFragment.finishInspiration(this.host, true);
    }
}
