/*
 * Callback for the doodle save result. Success is ignored, and failure goes to the error reporter.
 */
package app.livingroom;

public final class DoodleSaveCallback implements ResultCallback6 {
    public final DoodleCanvasController controller;

    public DoodleSaveCallback(DoodleCanvasController doodleCanvasController) {
        this.controller = doodleCanvasController;
    }

    /**
     * Intentionally does nothing; a successful save needs no follow-up here.
     */
    public final void onSuccess(Object result) {
    }

    /**
     * Reports the throwable with a fixed category and message, and does not rethrow.
     */
    public final void onFailure(Throwable th) {
        ((ErrorReporter) ServiceLocator.getInstance(2, 16967, this.controller.scope)).report("InspirationCanvasDoodleController", "Cannot save doodle", th);
    }
}
