package app.livingroom;

/** Shows the composer's dialogs over the broadcast preview, one at a time. */
public class BroadcastPreviewController {
    public BaseDialog shownDialog;

    /** Shows the dialog unless another one is showing; true when it was shown. */
    public boolean showDialog(BaseDialog dialog) {
        if (this.shownDialog != null && this.shownDialog.isShowing()) {
            return false;
        }
        this.shownDialog = dialog;
        dialog.show();
        return true;
    }
}
