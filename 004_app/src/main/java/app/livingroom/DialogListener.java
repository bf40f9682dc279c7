package app.livingroom;

/** Told when the dialog it watches has been dismissed. */
public interface DialogListener {
    void onDialogDismissed();
}
