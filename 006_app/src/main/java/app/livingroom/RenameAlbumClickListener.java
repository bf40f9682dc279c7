/*
 * Handles the rename dialog's positive button. It hides the keyboard, rejects an empty name with a
 * toast, and closes the dialog when the name is unchanged. Otherwise it shows a progress dialog,
 * submits an album update operation carrying only the new name, and closes the rename dialog at
 * once.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.photos.data.method.UpdatePhotoAlbumParams;

public final class RenameAlbumClickListener implements View.OnClickListener {
    public final AlbumActionHelper albumHelper;
    public final CollectionNameEditText nameInput;
    public final BaseDialog dialog;

    public RenameAlbumClickListener(AlbumActionHelper albumHelper, CollectionNameEditText nameInput, BaseDialog dialog) {
        this.albumHelper = albumHelper;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.albumHelper.getContext();
        KeyboardHelper.hideKeyboard(this.nameInput);

        String newName = this.nameInput.getText().toString();
        // An empty name leaves the dialog open so the user can correct it.
        if (StringUtil.isEmpty(newName)) {
            Toast.makeText(this.albumHelper.getContext(), 2131821716, Toast.LENGTH_LONG).show();
            return;
        }
        // Nothing to do when the name is unchanged
        if (newName.equals(this.albumHelper.album.getTitle().getText())) {
            // A matching title closes the dialog with no request and no progress dialog.
            this.dialog.dismiss();
            return;
        }

        AlbumActionHelper helper = this.albumHelper;
        // Stored on the helper before the task starts; RenameAlbumCallback also gets the new name.
        helper.renameProgressDialog = new ProgressDialog2(helper.getContext());
        this.albumHelper.renameProgressDialog.setMessage(
            this.albumHelper.getContext().getResources().getString(2131821718)
        );
        this.albumHelper.renameProgressDialog.setIndeterminate(true);
        this.albumHelper.renameProgressDialog.setCancelable(false);
        this.albumHelper.renameProgressDialog.show();

        RenameAlbumCallback callback = new RenameAlbumCallback(this, newName);

        AlbumActionHelper helper2 = this.albumHelper;
        BackgroundTaskManager taskManager = helper2.taskQueue;

        // The key is "tasks-renamePhotoAlbum:" plus the album id, e.g.
        // "tasks-renamePhotoAlbum:42".
        String taskKey = StringUtil2.concat("tasks-renamePhotoAlbum:", helper2.album.getId());

        AlbumActionHelper helper3 = this.albumHelper;
        PhotosFuturesGenerator futuresGen = helper3.futuresGenerator;

        GraphQLAlbum album = helper3.album;
        String albumId = album.getId();

        AlbumConversionMode conversionMode = AlbumConversionMode.NO_CONVERSION;

        // Only the album id and new name are filled; the other fields are null and conversion is
        // NO_CONVERSION.
        UpdatePhotoAlbumParams params = new UpdatePhotoAlbumParams(
            albumId, newName, null, null, null, conversionMode, null, null
        );

        Bundle bundle = new Bundle();
        bundle.putParcelable("updateAlbumParams", params);

        String updateAlbumOp = "photos_update_album";
        // The operation is started here, and its future goes to the queue with the callback.
        taskManager.submitTask(taskKey, futuresGen.operationFactory.newInstance(updateAlbumOp, bundle).getFuture(), callback);
        // The rename dialog closes right after submission; the progress dialog stays shown.
        this.dialog.dismiss();
    }
}
