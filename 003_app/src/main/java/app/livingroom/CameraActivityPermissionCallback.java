/*
 * Reacts to the outcome of a camera permission request made for a QRCodeFragmentLiteCamera. Every
 * outcome first clears the fragment's requestingPermission flag. A grant then starts the camera
 * through QRCodeFragmentLiteCamera.startCamera, while a cancel or a denial logs a QR funnel event
 * and closes the hosting activity with a cancelled result.
 */
package app.livingroom;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public final class CameraActivityPermissionCallback extends PermissionResultCallback {
    public final QRCodeFragmentLiteCamera fragment;

    public CameraActivityPermissionCallback(QRCodeFragmentLiteCamera qRCodeFragmentLiteCamera) {
        this.fragment = qRCodeFragmentLiteCamera;
    }

    /**
     * Shared exit for cancel and denial: it shows a long toast from a string resource, then sets
     * RESULT_CANCELED so the caller gets no scan result, then finishes the activity. If A0t()
     * returns null, none of this happens.
     */
    private final void showErrorAndFinish() {
        Activity activity = ((Fragment) this.fragment).A0t();
        if (activity != null) {
            Toast.makeText(activity, 2131829925, Toast.LENGTH_LONG).show();
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }

    @Override
    public final void onCancelled() {
        QRCodeFragmentLiteCamera qRCodeFragmentLiteCamera = this.fragment;
        qRCodeFragmentLiteCamera.requestingPermission = false;
        qRCodeFragmentLiteCamera.qrFunnelLogger.funnelLogger.appendActionWithTag(AnalyticsEvent5.QR_CODE_FUNNEL, "CHECK_PERMS_CANCELED", "camera");
        showErrorAndFinish();
    }

    @Override
    public final void onPermissionOk() {
        QRCodeFragmentLiteCamera qRCodeFragmentLiteCamera = this.fragment;
        qRCodeFragmentLiteCamera.requestingPermission = false;
        QRCodeFragmentLiteCamera.startCamera(qRCodeFragmentLiteCamera);
    }

    @Override
    public final void onDenied(String[] strArr, String[] strArr2) {
        QRCodeFragmentLiteCamera qRCodeFragmentLiteCamera = this.fragment;
        qRCodeFragmentLiteCamera.requestingPermission = false;
        qRCodeFragmentLiteCamera.qrFunnelLogger.logPermissionsNotGranted("camera", strArr, strArr2);
        showErrorAndFinish();
    }
}
