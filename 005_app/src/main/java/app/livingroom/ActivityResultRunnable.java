/*
 * Handles an update operation's new state on the activity's UI thread. When FlagUtils finds flag 6
 * in operationState, it reports the result, releases the operation handle and finishes the
 * activity; any other state only refreshes the UI through updateUi.
 */
package app.livingroom;

import com.facebook.selfupdate2.SelfUpdateActivity;

public final class ActivityResultRunnable implements Runnable {
    public final SelfUpdateActivityListener presenter;
    public final UpdateOperation state;

    public ActivityResultRunnable(SelfUpdateActivityListener presenter, UpdateOperation state) {
        this.presenter = presenter;
        this.state = state;
    }

    @Override
    public void run() {
        SelfUpdateActivity activity = this.presenter.activity;
        UpdateOperation state = this.state;
        if (FlagUtils.hasFlag(state.operationState, 6)) {
            activity.reportResult(state, VisibilityState2.DEFAULT);
            activity.operationHandle.release();
            activity.finish();
            return;
        }

        SelfUpdateActivity.updateUi
                (activity, state, true);
    }
}
