/*
 * Logs the outcome of a permission request made by a QRCodeFragmentLiteCamera, tagged with
 * permissionName, and runs the supplied action only on a grant. Unlike the camera callbacks, it
 * neither touches requestingPermission nor closes the activity on cancel or denial.
 */
package app.livingroom;

public final class ImportFileActivityPermissionCallback extends PermissionResultCallback {
    public final QRCodeFragmentLiteCamera fragment;
    public final String permissionName;
    public final Runnable onGranted;

    public ImportFileActivityPermissionCallback(QRCodeFragmentLiteCamera qRCodeFragmentLiteCamera, String str, Runnable runnable) {
        this.fragment = qRCodeFragmentLiteCamera;
        this.permissionName = str;
        this.onGranted = runnable;
    }

    @Override
    public final void onCancelled() {
        this.fragment.qrFunnelLogger.funnelLogger.appendActionWithTag(AnalyticsEvent5.QR_CODE_FUNNEL, "CHECK_PERMS_CANCELED", this.permissionName);
    }

    @Override
    public final void onPermissionOk() {
        this.fragment.qrFunnelLogger.funnelLogger.appendActionWithTag(AnalyticsEvent5.QR_CODE_FUNNEL, "CHECK_PERMS_OK", this.permissionName);
        // onGranted may be null, in which case a grant is only logged.
        Runnable runnable = this.onGranted;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public final void onDenied(String[] strArr, String[] strArr2) {
        this.fragment.qrFunnelLogger.logPermissionsNotGranted(this.permissionName, strArr, strArr2);
    }
}
