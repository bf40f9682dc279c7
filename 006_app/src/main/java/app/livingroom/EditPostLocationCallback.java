/*
 * Reports the result of saving a post's location back to the edit-location activity. Both paths
 * clear the activity's updating flag. Success ends the activity with RESULT_OK and no transition.
 * Failure returns the loading view to its loaded state and shows an error toast.
 */
package app.livingroom;

import android.app.Activity;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.local.recommendations.editpostlocation.RecommendationsEditPostLocationActivity;

public final class EditPostLocationCallback implements ResultCallback6 {
    public final RecommendationsEditPostLocationActivity activity;

    @Override
    public final void onSuccess(Object unused) {
        this.activity.updatingPostLocation = false;
        // Disabling the transition after finish drops the exit
        // animation.
        this.activity.setResult(Activity.RESULT_OK);
        ((FbFragmentActivity) this.activity).finish();
        this.activity.overridePendingTransition(0, 0);
    }

    @Override
    public final void onFailure(Throwable unused) {
        this.activity.updatingPostLocation = false;
        this.activity.loadingView.showLoadedState();
        this.activity.locationManager.show(new ToastMessage(2131831304));
    }

    public EditPostLocationCallback(RecommendationsEditPostLocationActivity activity) {
        this.activity = activity;
    }
}
