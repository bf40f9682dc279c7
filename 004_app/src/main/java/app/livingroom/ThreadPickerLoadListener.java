package app.livingroom;

/** Told when the picker's lists start and finish loading; the spinner follows it. */
public final class ThreadPickerLoadListener {
    public final ThreadPickerController controller;

    public ThreadPickerLoadListener(ThreadPickerController controller) {
        this.controller = controller;
    }

    public final void onLoadingChanged(boolean loading) {
        if (this.controller.loading != loading) {
            this.controller.loading = loading;
            ThreadPickerController.updateComponent(this.controller);
        }
    }
}
