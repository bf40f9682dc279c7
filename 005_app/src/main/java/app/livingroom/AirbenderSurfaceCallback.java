/*
 * Forwards camera surface-controller failures and interrupts to the error reporter under the
 * "Airbender_Camera" category; a successful surface setup does nothing.
 */
package app.livingroom;

public final class AirbenderSurfaceCallback extends CameraCallbackBase {
    public final ErrorReporter7 errorReporter;

    public AirbenderSurfaceCallback(final ErrorReporter7 errorReporter) {
        super();
        this.errorReporter = errorReporter;
    }

    public final void onError(Throwable throwable) {
        this.errorReporter.reportError("Airbender_Camera", "Surface_Controller_Error", throwable);
    }

    public final void onInterrupt() {
        this.errorReporter.reportMessage("Airbender_Camera", "Surface_Controller_Interrupt");
    }

    public final void onSuccess() {
    }
}
