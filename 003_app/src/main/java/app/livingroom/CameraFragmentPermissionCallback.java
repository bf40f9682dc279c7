/*
 * Handles camera permission outcomes for a QRCodeFragment the same way the lite-camera callback
 * does. Each outcome resets requestingPermission, and a grant calls QRCodeFragment.startCamera. A
 * cancel or a denial is logged to the fragment's funnel logger before the activity is ended.
 */
package app.livingroom;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public final class CameraFragmentPermissionCallback extends PermissionResultCallback {
    public final QRCodeFragment fragment;

    public CameraFragmentPermissionCallback(QRCodeFragment qRCodeFragment) {
        this.fragment = qRCodeFragment;
    }

    /**
     * Runs only after the outcome is logged; the toast, RESULT_CANCELED and finish() all depend on
     * A0t() returning an activity, so a null leaves the screen open.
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
        QRCodeFragment qRCodeFragment = this.fragment;
        qRCodeFragment.requestingPermission = false;
        qRCodeFragment.qrFunnelLogger.funnelLogger.appendActionWithTag(AnalyticsEvent5.QR_CODE_FUNNEL, "CHECK_PERMS_CANCELED", "camera");
        showErrorAndFinish();
    }

    @Override
    public final void onPermissionOk() {
        QRCodeFragment qRCodeFragment = this.fragment;
        qRCodeFragment.requestingPermission = false;
        QRCodeFragment.startCamera(qRCodeFragment);
    }

    @Override
    public final void onDenied(String[] strArr, String[] strArr2) {
        QRCodeFragment qRCodeFragment = this.fragment;
        qRCodeFragment.requestingPermission = false;
        // strArr lists the permissions not granted and strArr2 those marked never-ask;
        // logPermissionsNotGranted stores them as not_granted and never_ask.
        qRCodeFragment.qrFunnelLogger.logPermissionsNotGranted("camera", strArr, strArr2);
        showErrorAndFinish();
    }
}
