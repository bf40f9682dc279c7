/*
 * Listens for media upload success events on behalf of the dialogs activity. Only success of the
 * operation the activity tracks while a progress dialog is showing counts.
 */
package app.livingroom;

import com.facebook.photos.upload.dialog.UploadDialogsActivity;
import com.facebook.photos.upload.event.MediaUploadSuccessEvent;

public final class UploadSuccessEventSubscriber extends BaseEventSubscriber {
    public final UploadDialogsActivity activity;

    public UploadSuccessEventSubscriber(UploadDialogsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final Class getEventClass() {
        return MediaUploadSuccessEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        int matches;
        MediaUploadSuccessEvent successEvent = (MediaUploadSuccessEvent)event;
        // Without an operation or progress dialog on the activity, the event is ignored. Otherwise
        // the operation ids must be equal.
        if(this.activity.uploadOperation != null && this.activity.progressDialog != null) {
            matches = ((MediaUploadEvent) successEvent).uploadOperation.operationId.equals(this.activity.uploadOperation.operationId) ? 1 : 0;
        }
        else {
            matches = 0;
        }

        if(matches == 0) {
            return;
        }

        // The progress dialog is dismissed before onUploadSucceeded runs.
        this.activity.progressDialog.dismiss();
        UploadDialogsActivity.onUploadSucceeded(this.activity);
    }
}
