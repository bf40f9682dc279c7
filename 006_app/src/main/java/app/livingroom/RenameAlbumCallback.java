package app.livingroom;

/**
 * Handles the result of the rename submitted by RenameAlbumClickListener, which set
 * renameProgressDialog before submitting. Either way the progress dialog is removed.
 */
public final class RenameAlbumCallback extends FailureHandler {
    public final RenameAlbumClickListener clickListener;
    public final String newName;

    public RenameAlbumCallback(RenameAlbumClickListener clickListener, String newName) {
        this.clickListener = clickListener;
        this.newName = newName;
    }

    public final void onSuccess(Object obj) {
        dismissProgress();
    }

    public final void handleFailure(Throwable th) {
        dismissProgress();
    }

    private void dismissProgress() {
        AlbumActionHelper helper = this.clickListener.albumHelper;
        if (helper.renameProgressDialog != null) {
            helper.renameProgressDialog.dismiss();
            helper.renameProgressDialog = null;
        }
    }
}
