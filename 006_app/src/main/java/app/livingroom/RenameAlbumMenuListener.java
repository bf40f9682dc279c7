/*
 * Opens the rename dialog from the album menu item. It inflates a layout holding the name field,
 * prefills the current title with the cursor at the end, and builds a two-button dialog. The show
 * listener raises the keyboard, RenameAlbumClickListener validates and submits the new name, and
 * RenameAlbumCancelListener hides the keyboard and closes.
 */
package app.livingroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import com.facebook.graphql.model.GraphQLAlbum;

public final class RenameAlbumMenuListener implements MenuItem.OnMenuItemClickListener {
    public final AlbumActionHelper helper;

    public RenameAlbumMenuListener(AlbumActionHelper helper) {
        this.helper = helper;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int layoutId;
        AlbumActionHelper albumHelper = this.helper;
        Context context = albumHelper.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        layoutId = 2132213939;
        // Inflated with no parent, because the dialog builder takes the view.
        View parentView = inflater.inflate(layoutId, null);
        int nameInputId = 2131301179;
        CollectionNameEditText nameInput = parentView.findViewById(nameInputId);

        GraphQLAlbum album = albumHelper.album;
        String title = album.getTitle().getText();
        nameInput.setText(title);
        // Selection at the title length puts the cursor after the last character, e.g. index 5 for
        // "Beach".
        nameInput.setSelection(title.length());
        nameInput.setTextColor(
            ColorResolver2.resolve(albumHelper.getContext(), ColorToken.PRIMARY_TEXT)
        );

        Context context2 = albumHelper.getContext();
        AlertDialogBuilder2 dialogBuilder = new AlertDialogBuilder2(context2);

        dialogBuilder.setTitle(2131821717);
        dialogBuilder.setView(parentView);
        // Null listeners here only create the buttons; the real handlers are attached after
        // show().
        dialogBuilder.setPositiveButton(2131821713, null);
        dialogBuilder.setNegativeButton(2131821714, null);

        BaseDialog alertDialog = dialogBuilder.create();

        RenameAlbumShowListener showListener = new RenameAlbumShowListener(albumHelper, nameInput);
        // Attached before show() so it fires on this showing.
        alertDialog.setOnShowListener(showListener);
        alertDialog.show();

        // Button listeners are set after show() so the dialog is not dismissed automatically
        View positiveButton = alertDialog.getButton(-1);
        RenameAlbumClickListener clickListener = new RenameAlbumClickListener(albumHelper, nameInput, alertDialog);
        positiveButton.setOnClickListener(clickListener);

        View negativeButton = alertDialog.getButton(-2);
        RenameAlbumCancelListener cancelListener = new RenameAlbumCancelListener(albumHelper, nameInput, alertDialog);
        negativeButton.setOnClickListener(cancelListener);

        // Returning true marks the menu click as consumed.
        return true;
    }
}
