/*
 * Handles the upload result on the path without a progress dialog; it is applied to the
 * operation's result. It deletes the temporary photo file and treats a null or unsuccessful result
 * as failure. On success it mirrors PhotoUploadCallback: it finishes the host activity, submits
 * the picture and fetches the next step, here with NuxFinishCallbackAlt. On either outcome it ends
 * a running performance marker and clears markerStarted.
 */
package app.livingroom;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.fbservice.service.OperationResult;
import com.google.common.base.Function;

import java.io.File;

public final class ProfilePhotoUploadFunction implements Function {
    public final NUXProfilePhotoFragment fragment;
    public final File tempFile;

    public ProfilePhotoUploadFunction(NUXProfilePhotoFragment nUXProfilePhotoFragment, File file) {
        this.fragment = nUXProfilePhotoFragment;
        this.tempFile = file;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        OperationResult operationResult = (OperationResult) obj;
        this.tempFile.delete();
        // A null result counts as failure, as does one whose success field is false; this branch
        // only logs the outcome and ends the marker.
        if (operationResult == null || !operationResult.success) {
            NuxPhotoActivityHolder activityHolder4 = this.fragment.activityHolder;
            this.fragment.photoLogger.logUploadResult(false);
            if (this.fragment.markerStarted) {
                this.fragment.quickPerformanceLogger.markerEnd(29884419, (short) 3);
                this.fragment.markerStarted = false;
            }
        } else {
            // Unlike PhotoUploadCallback, this path shows no external-source toast, even when
            // fromExternalSource is set.
            this.fragment.interactionLogger.logEvent(SourceNameMapper.sourceName(32));
            NuxPhotoActivityHolder activityHolder42 = this.fragment.activityHolder;
            if (activityHolder42 != null) {
                ((FbFragmentActivity) activityHolder42.activity).finish();
            }
            ((ProfilePicManager) this.fragment.lazyFeedbackHelper.get()).submitProfilePicture();
            this.fragment.photoLogger.logUploadResult(true);
            if (((ExperimentConfig3) this.fragment.experimentStore).isEnabled(290670501701805L)) {
                this.fragment.skipOnboarding = true;
            }
            NUXProfilePhotoFragment nUXProfilePhotoFragment = this.fragment;
            nUXProfilePhotoFragment.nextStepNavigator.fetch(nUXProfilePhotoFragment.skipOnboarding, nUXProfilePhotoFragment.sessionLogger.getSessionId(), new NuxFinishCallbackAlt(nUXProfilePhotoFragment));
            if (this.fragment.markerStarted) {
                this.fragment.quickPerformanceLogger.markerEnd(29884419, (short) 2);
                this.fragment.markerStarted = false;
            }
        }
        // Returns true for both outcomes, so the transformed future's value cannot tell success
        // from failure.
        return true;
    }
}
