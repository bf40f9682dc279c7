package app.livingroom;

import android.app.Activity;

/**
 * Hears which step of the new-user flow follows the profile photo. The photo is set either way,
 * so the step ends with a result of Activity.RESULT_OK whether or not the next step came.
 */
public class NuxFinishCallback extends FailureHandler {
    public final NUXProfilePhotoFragment fragment;

    public NuxFinishCallback(NUXProfilePhotoFragment nUXProfilePhotoFragment) {
        this.fragment = nUXProfilePhotoFragment;
    }

    @Override
    public final void handleSuccess(Object result) {
        this.fragment.photoLogger.logStep("next_step_fetched");
        this.fragment.finishStep(Activity.RESULT_OK, null);
    }

    @Override
    public final void handleFailure(Throwable failure) {
        this.fragment.photoLogger.logStep("next_step_fetch_failed");
        this.fragment.finishStep(Activity.RESULT_OK, null);
    }
}
