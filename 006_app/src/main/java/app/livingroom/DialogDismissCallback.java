/*
 * Turns the controller's dismiss request into a dismiss of the bottom sheet.
 * ProfileFreddieLauncher passes it to createController together with a DialogViewCallback for the
 * same sheet.
 */
package app.livingroom;

/**
 * Simple dismiss callback that dismisses hosting Dialogs.
 */
public final class DialogDismissCallback implements DismissRequestListener {
    public final ComposerBottomSheetDialog dialog;

    public DialogDismissCallback(ComposerBottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override // app.livingroom.DismissRequestListener
    public final void onDismissRequested() {
        this.dialog.dismiss();
    }
}
