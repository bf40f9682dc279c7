/*
 * Runnable for a camera preview failure: it logs the error and shows a toast unless the error is a
 * CameraErrorException with code 10007 or the fragment's BTK() returns false, and then finishes
 * the host activity if the fragment holds one.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;

public final class InspirationPreviewFailureRunnable implements Runnable {
    public final CameraFragmentHolder fragmentHolder;
    public final Throwable error;

    public InspirationPreviewFailureRunnable(CameraFragmentHolder fragmentHolder, Throwable th) {
        this.fragmentHolder = fragmentHolder;
        this.error = th;
    }

    @Override
    public final void run() {
        // Any error type other than CameraErrorException is always reported, subject to the BTK
        // check.
        boolean shouldReport = !(this.error instanceof CameraErrorException) || ((CameraErrorException) this.error).errorCode != 10007;
        if (shouldReport && ((Fragment) this.fragmentHolder.fragment).BTK()) {
            Logger.error("InspirationCameraFragment", "camera preview failure", this.error);
            ((Toaster) ServiceLocator.getInstance(10, 17659, this.fragmentHolder.fragment.scopeSnapshot)).show(new ToastMessage(2131826911));
        }
        // The activity is finished even when reporting was skipped.
        if (this.fragmentHolder.fragment.activityHolder != null) {
            this.fragmentHolder.fragment.activityHolder.activity.finish();
        }
    }
}
