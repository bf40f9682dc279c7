/*
 * Handles the result of the delete request submitted by DeleteAlbumClickListener. Both outcomes
 * first dismiss the helper's delete progress dialog and null the field, so that dialog must exist
 * before the request is sent. On success, if the listener holds an activity, it shows a toast,
 * posts an event through the album data provider's object, then runs onDeleted, presses back, or
 * sets RESULT_OK and finishes.
 */
package app.livingroom;

import android.app.Activity;
import android.widget.Toast;

public final class DeleteAlbumCallback extends FailureHandler {
    public final DeleteAlbumClickListener clickListener;

    public DeleteAlbumCallback(DeleteAlbumClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final void onSuccess(Object obj) {
        this.clickListener.albumHelper.deleteProgressDialog.dismiss();
        DeleteAlbumClickListener listener = this.clickListener;
        listener.albumHelper.deleteProgressDialog = null;
        // With a null activity there is no toast, event or navigation; only the dialog is cleaned
        // up.
        if (listener.activity != null) {
            Toast.makeText(this.clickListener.albumHelper.getContext(), 2131821701, Toast.LENGTH_SHORT).show();
            AlbumCreatorLauncherProvider eventBus = (AlbumCreatorLauncherProvider) this.clickListener.albumHelper.albumDataProvider.get();
            this.clickListener.albumHelper.album.getId();
            eventBus.post(new OffersHeaderItem());
            DeleteAlbumClickListener listener2 = this.clickListener;
            // onDeleted takes precedence over useBackPress; the menu path passes null and false,
            // so it ends with RESULT_OK and finish().
            if (listener2.onDeleted == null) {
                if (listener2.useBackPress) {
                    listener2.activity.onBackPressed();
                    return;
                }
                listener2.activity.setResult(Activity.RESULT_OK);
                this.clickListener.activity.finish();
                return;
            }
            listener2.onDeleted.run();
        }
    }

    /**
     * Failure only clears the dialog and shows no message.
     */
    public final void handleFailure(Throwable th) {
        this.clickListener.albumHelper.deleteProgressDialog.dismiss();
        this.clickListener.albumHelper.deleteProgressDialog = null;
    }
}
