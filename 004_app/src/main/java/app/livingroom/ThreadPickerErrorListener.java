package app.livingroom;

/** Logs a failure inside the picker (a list or picture that could not load) and stops the spinner. */
public final class ThreadPickerErrorListener {
    public final ThreadPickerController controller;

    public ThreadPickerErrorListener(ThreadPickerController controller) {
        this.controller = controller;
    }

    public final void onError(Throwable error) {
        if (this.controller.logger != null) {
            ThreadPickerLogger.logEvent(this.controller.logger, "error", String.valueOf(error));
        }
        if (this.controller.loading) {
            this.controller.loading = false;
            ThreadPickerController.updateComponent(this.controller);
        }
    }
}
