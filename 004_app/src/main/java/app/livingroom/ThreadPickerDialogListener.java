package app.livingroom;

/** Closes the thread picker when the composer inside it is done with it. */
public final class ThreadPickerDialogListener implements DialogDismissHandler {
    public final ThreadPickerDialog dialog;

    public ThreadPickerDialogListener(ThreadPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss() {
        this.dialog.dismiss();
    }
}
