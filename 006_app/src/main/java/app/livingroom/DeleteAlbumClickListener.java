/*
 * Runs the album deletion once the user confirms. It shows a non-cancelable, indeterminate
 * progress dialog stored on the helper, builds a delete mutation whose input carries the album id,
 * and submits the executed request to the task queue with a DeleteAlbumCallback. The activity,
 * onDeleted action and useBackPress flag are held only for that callback to read.
 */
package app.livingroom;

import android.app.Activity;
import android.content.DialogInterface;

import com.facebook.graphql.calls.GQLCallInputCInputShape;

public final class DeleteAlbumClickListener implements DialogInterface.OnClickListener {
    public final AlbumActionHelper albumHelper;
    public final Activity activity;
    public final Runnable onDeleted;
    public final boolean useBackPress;

    public DeleteAlbumClickListener(AlbumActionHelper albumHelper, Activity activity, Runnable onDeleted, boolean useBackPress) {
        this.albumHelper = albumHelper;
        this.activity = activity;
        this.onDeleted = onDeleted;
        this.useBackPress = useBackPress;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AlbumActionHelper helper = this.albumHelper;
        // Stored on the helper before submitting, because the callback dismisses it through that
        // field.
        helper.deleteProgressDialog = new ProgressDialog2(helper.getContext());
        this.albumHelper.deleteProgressDialog.setMessage(this.albumHelper.getContext().getResources().getString(2131821703));
        this.albumHelper.deleteProgressDialog.setIndeterminate(true);
        // Not cancelable, so it stays up until the callback dismisses it.
        this.albumHelper.deleteProgressDialog.setCancelable(false);
        this.albumHelper.deleteProgressDialog.show();

        DeleteAlbumMutation mutation = new DeleteAlbumMutation();
        GQLCallInputCInputShape input = new GQLCallInputCInputShape(22);
        // The album id is the only field set on the input, attached below under "input", the input
        // name DeleteAlbumMutation declares.
        input.setStringField(this.albumHelper.album.getId(), 12);
        String inputKey = "input";
        ((GraphQLQuery2) mutation).setInput(inputKey, input);
        GraphQLRequest2 request = GraphQLRequest.create(mutation);
        AlbumActionHelper helper2 = this.albumHelper;
        // The key is "tasks-deletePhotoAlbum:" followed by the album id.
        helper2.taskQueue.submitTask(
            StringUtil2.concat("tasks-deletePhotoAlbum:", helper2.album.getId()),
            helper2.graphQLExecutor.execute(request),
            new DeleteAlbumCallback(this)
        );
    }
}
