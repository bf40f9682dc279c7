/*
 * Surface-controller callback for the autogen camera: errors and interrupts go to the error
 * reporter under "Autogen_Camera", and success logs an avatar impression.
 */
package app.livingroom;

public final class AutogenSurfaceCallback extends CameraCallbackBase {
    public final ErrorReporter7 errorReporter;
    public final AvatarEditorLogger logger;

    public AutogenSurfaceCallback(AvatarEditorLogger logger, ErrorReporter7 errorReporter) {
        super();
        this.logger = logger;
        this.errorReporter = errorReporter;
    }

    public final void onError(Throwable throwable) {
        this.errorReporter.reportError("Autogen_Camera", "Surface_Controller_Error", throwable);
    }

    public final void onInterrupt() {
        this.errorReporter.reportMessage("Autogen_Camera", "Surface_Controller_Interrupt");
    }

    /**
     * Only the success path logs, so the "avatar_autogen_camera_screen" impression is recorded
     * once the camera surface is ready, not on failure or interrupt.
     */
    public final void onSuccess() {
        AvatarEditorLogger.logAvatarImpression(this.logger, "avatar_autogen_camera_screen");
    }
}
