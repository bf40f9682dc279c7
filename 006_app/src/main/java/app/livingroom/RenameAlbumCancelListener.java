/*
 * Cancels the rename dialog: it hides the keyboard from the name field, then dismisses the dialog
 * without reading the entered name.
 */
package app.livingroom;

import android.view.View;

public final class RenameAlbumCancelListener implements View.OnClickListener {
    public final AlbumActionHelper albumHelper;
    public final CollectionNameEditText nameInput;
    public final BaseDialog dialog;

    public RenameAlbumCancelListener(AlbumActionHelper albumHelper, CollectionNameEditText nameInput, BaseDialog dialog) {
        this.albumHelper = albumHelper;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.albumHelper.getContext();
        KeyboardHelper.hideKeyboard(this.nameInput);
        // No request is sent and no progress dialog is created on this path.
        this.dialog.dismiss();
    }
}
