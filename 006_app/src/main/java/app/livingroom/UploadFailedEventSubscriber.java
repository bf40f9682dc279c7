/*
 * Listens for media upload failure events on behalf of the dialogs activity. Only a failure of the
 * operation the activity tracks is handled.
 */
package app.livingroom;

import com.facebook.photos.upload.dialog.UploadDialogsActivity;
import com.facebook.photos.upload.event.MediaUploadFailedEvent;
import com.facebook.photos.upload.operation.UploadOperation;

public final class UploadFailedEventSubscriber extends BaseEventSubscriber {
    public final UploadDialogsActivity activity;

    public UploadFailedEventSubscriber(UploadDialogsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final Class getEventClass() {
        return MediaUploadFailedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        int matches;
        MediaUploadFailedEvent failedEvent = (MediaUploadFailedEvent)event;
        // With no tracked operation or no progress dialog showing, the event is ignored. Otherwise
        // the operation ids must be equal, so failures of other uploads do nothing.
        if(this.activity.uploadOperation != null && this.activity.progressDialog != null) {
            matches = ((MediaUploadEvent) failedEvent).uploadOperation.operationId.equals(this.activity.uploadOperation.operationId) ? 1 : 0;
        }
        else {
            matches = 0;
        }

        if(matches == 0) {
            return;
        }

        // The progress dialog is always dismissed for a matching failure, even when no failure
        // dialog follows.
        this.activity.progressDialog.dismiss();
        if(!failedEvent.suppressDialog) {
            UploadDialogsActivity dialogsActivity = this.activity;
            // The intent and operation are replaced before onUploadFailed runs. The retry and
            // continue listeners later read these fields, so they act on the failed upload as the
            // event carried it.
            dialogsActivity.serviceIntent = failedEvent.uploadIntent;
            // The operation is read back from the intent's "uploadOp" extra, not taken from the
            // event.
            dialogsActivity.uploadOperation = (UploadOperation)dialogsActivity.serviceIntent.getParcelableExtra("uploadOp");
            UploadDialogsActivity.onUploadFailed(this.activity);
        }
    }
}
