package app.livingroom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.facebook.events.create.EventEditFlowLauncherActivity;
import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends the launcher once the event for the edit flow is loaded: the progress dialog goes away and
 * the activity finishes, with the event id on success and the error reported on failure.
 */
public final class EditDialogCallback implements FutureCallback {
    public final EventEditFlowLauncherActivity activity;
    public final Dialog dialog;

    public EditDialogCallback(EventEditFlowLauncherActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.dialog.dismiss();
        if (obj == null || ((GraphQLResult) obj).data == null) {
            EventEditFlowLauncherActivity.finishWithError(this.activity, new IllegalStateException("No event was loaded for " + this.activity.eventId));
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("event_id", this.activity.eventId);
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }

    @Override
    public final void onFailure(Throwable th) {
        this.dialog.dismiss();
        EventEditFlowLauncherActivity.finishWithError(this.activity, th);
    }
}
