/*
 * Relays update-operation changes to SelfUpdateActivity by posting an ActivityResultRunnable to
 * its root view, so they are handled on the UI thread; shouldPersist always returns false.
 */
package app.livingroom;

import com.facebook.selfupdate2.SelfUpdateActivity;

public final class SelfUpdateActivityListener
        implements UpdateOperationListener {
    public final SelfUpdateActivity activity;

    public SelfUpdateActivityListener(SelfUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperationUpdated(
            UpdateOperationHandle activeUpdate, UpdateOperation state) {
        this.activity.rootView.post
                (new ActivityResultRunnable(this, state));
    }

    @Override
    public boolean shouldPersist() {
        return false;
    }
}
