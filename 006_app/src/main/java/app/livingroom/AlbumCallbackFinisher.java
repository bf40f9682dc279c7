/*
 * Reacts to the end of an album operation. On success, a false finishOnDone finishes the activity
 * and a true one refreshes the scroll controller. On failure it shows an error toast and finishes
 * the activity only when finishOnDone is false.
 */
package app.livingroom;

import android.app.Activity;

public final class AlbumCallbackFinisher extends BaseProcessCallback {

    public final AlbumActionsHelper actions;

    public final boolean finishOnDone;

    public final Activity activity;

    public final RecyclerScrollController callback;

    public AlbumCallbackFinisher(AlbumActionsHelper actions, boolean finishOnDone, Activity activity, RecyclerScrollController callback) {
        this.actions = actions;
        this.finishOnDone = finishOnDone;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void handleSuccess(Object result) {
        if (!this.finishOnDone) {
            this.activity.finish();
        } else {
            this.callback.refresh();
        }
    }

    @Override
    public final void handleFailure(Throwable t) {
        this.actions.toaster.show(new ToastMessage(2131830876));

        if (!this.finishOnDone) {
            this.activity.finish();
        }
    }

}
