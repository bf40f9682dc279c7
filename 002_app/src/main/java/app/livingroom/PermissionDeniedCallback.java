/*
 * Finishes a request that PermissionRequester made for several permissions at once. On either
 * outcome it logs the results, tells the listener, then clears the impression logger's params and
 * ends its funnel. The two handlers differ only in calling onGranted or onDenied.
 */
package app.livingroom;

public final class PermissionDeniedCallback extends AbstractPermissionCallback {
    public final PermissionRequester owner;
    public final PermissionResultListener listener;
    public final String[] permissions;
    public final PermissionType permissionType;

    public PermissionDeniedCallback(PermissionRequester permissionRequester, PermissionResultListener permissionResultListener, String[] strArr, PermissionType permissionType2) {
        this.owner = permissionRequester;
        this.listener = permissionResultListener;
        this.permissions = strArr;
        this.permissionType = permissionType2;
    }

    @Override
    public final void onPermissionsGranted() {
        PermissionRequester permissionRequester = this.owner;
        PermissionResultListener permissionResultListener = this.listener;
        // logPermissionResults re-reads each permission's current state, so the accepted and
        // denied events follow what was actually granted, not which handler ran. It also clears
        // the pending flag before the listener is called.
        PermissionRequester.logPermissionResults(permissionRequester, this.permissions, this.permissionType);
        permissionResultListener.onGranted();
        ImpressionLogger impressionLogger = (ImpressionLogger) ServiceLocator.getService(1, 25912, permissionRequester.injector);
        impressionLogger.currentParams = null;
        impressionLogger.flowLogger.endFunnel(ImpressionLogger.FLOW_ID);
    }

    public final void onPermissionsDenied() {
        PermissionRequester permissionRequester = this.owner;
        PermissionResultListener permissionResultListener = this.listener;
        PermissionRequester.logPermissionResults(permissionRequester, this.permissions, this.permissionType);
        permissionResultListener.onDenied();
        ImpressionLogger impressionLogger = (ImpressionLogger) ServiceLocator.getService(1, 25912, permissionRequester.injector);
        impressionLogger.currentParams = null;
        impressionLogger.flowLogger.endFunnel(ImpressionLogger.FLOW_ID);
    }
}
