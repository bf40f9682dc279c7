/*
 * Handles the upload result on the path that shows a progress dialog. Both outcomes delete the
 * temporary photo file, dismiss the dialog and log the result. Success then finishes the host
 * activity, submits the picture and fetches the next step; failure shows the error toast. Both end
 * the fragment's performance marker if it is running and clear markerStarted.
 */
package app.livingroom;

import android.content.Context;
import android.widget.Toast;

import com.facebook.base.activity.FbFragmentActivity;

import java.io.File;

public final class PhotoUploadCallback implements ResultCallback6 {
    public final NUXProfilePhotoFragment fragment;
    /**
     * Application context captured when the upload started; it is null if the fragment was
     * detached then, which suppresses the external-source toast.
     */
    public final Context context;
    public final File tempFile;
    public final ProgressDialogHelper progressDialog;

    public PhotoUploadCallback(NUXProfilePhotoFragment nUXProfilePhotoFragment, Context context2, File file, ProgressDialogHelper progressDialogHelper) {
        this.fragment = nUXProfilePhotoFragment;
        this.context = context2;
        this.tempFile = file;
        this.progressDialog = progressDialogHelper;
    }

    @Override // X.ResultCallback6
    public final void onSuccess(Object obj) {
        // Deleting first removes the file even if a later step throws.
        this.tempFile.delete();
        this.progressDialog.dismiss();
        this.fragment.interactionLogger.logEvent(SourceNameMapper.sourceName(32));
        NuxPhotoActivityHolder activityHolder4 = this.fragment.activityHolder;
        if (activityHolder4 != null) {
            ((FbFragmentActivity) activityHolder4.activity).finish();
            // The extra toast needs both an external source and a context captured at upload time.
            if (this.fragment.fromExternalSource && this.context != null) {
                Toast.makeText(this.context, 2131832399, Toast.LENGTH_LONG).show();
            }
        }
        ((ProfilePicManager) this.fragment.lazyFeedbackHelper.get()).submitProfilePicture();
        this.fragment.photoLogger.logUploadResult(true);
        // The flag is read before the fetch so skipOnboarding is passed to it; nothing shown sets
        // it back to false.
        if (((ExperimentConfig3) this.fragment.experimentStore).isEnabled(290670501701805L)) {
            this.fragment.skipOnboarding = true;
        }
        NUXProfilePhotoFragment nUXProfilePhotoFragment = this.fragment;
        nUXProfilePhotoFragment.nextStepNavigator.fetch(nUXProfilePhotoFragment.skipOnboarding, nUXProfilePhotoFragment.sessionLogger.getSessionId(), new NuxFinishCallback(nUXProfilePhotoFragment));
        // This success path ends the marker with status 2; the failure paths use status 3.
        if (this.fragment.markerStarted) {
            this.fragment.quickPerformanceLogger.markerEnd(29884419, (short) 2);
            this.fragment.markerStarted = false;
        }
    }

    @Override // X.ResultCallback6
    public final void onFailure(Throwable th) {
        this.tempFile.delete();
        this.progressDialog.dismiss();
        NuxPhotoActivityHolder activityHolder4 = this.fragment.activityHolder;
        this.fragment.photoLogger.logUploadResult(false);
        NUXProfilePhotoFragment.showErrorToast(this.fragment);
        if (this.fragment.markerStarted) {
            this.fragment.quickPerformanceLogger.markerEnd(29884419, (short) 3);
            this.fragment.markerStarted = false;
        }
    }
}
