package app.livingroom;

/** Closes the thread composer opened from the picker by flipping back to the picker's list. */
public final class ThreadPickerProviderListener implements ComposerDismissCallback {
    public final ThreadPickerController controller;

    public ThreadPickerProviderListener(ThreadPickerController controller) {
        this.controller = controller;
    }

    @Override
    public final void dismiss() {
        if (this.controller.viewFlipper != null && this.controller.viewFlipper.getDisplayedChild() != 0) {
            this.controller.viewFlipper.setDisplayedChild(0);
        }
    }
}
