/*
 * Raises the soft keyboard on the name field once the rename dialog is shown, so the prefilled
 * title can be edited right away; RenameAlbumMenuListener attaches it before show().
 */
package app.livingroom;

import android.content.DialogInterface;

public final class RenameAlbumShowListener implements DialogInterface.OnShowListener {
    public final AlbumActionHelper albumHelper;
    public final CollectionNameEditText nameInput;

    public RenameAlbumShowListener(AlbumActionHelper albumHelper, CollectionNameEditText nameInput) {
        this.albumHelper = albumHelper;
        this.nameInput = nameInput;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        this.albumHelper.getContext();
        KeyboardHelper.showKeyboard(this.nameInput);
    }
}
