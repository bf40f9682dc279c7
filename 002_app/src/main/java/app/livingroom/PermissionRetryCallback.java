/*
 * Carries one step of a one-at-a-time permission request and, once the user answers, moves
 * PermissionRequester.requestNextPermission on to the next index. A grant keeps the running
 * all-granted flag, while a denial forces it to false. A single denial therefore makes the final
 * outcome onDenied, although the remaining permissions are still asked.
 */
package app.livingroom;

public final class PermissionRetryCallback extends AbstractPermissionCallback {
    /**
     * Index of the permission this callback answers for.
     */
    public final int i;
    public final PermissionRequester owner;
    public final PermissionResultListener listener;
    public final String[] permissions;
    public final PermissionType permissionType;
    /**
     * True while every earlier permission in the sequence was granted.
     */
    public final boolean retryAfterGrant;

    public PermissionRetryCallback(PermissionRequester permissionRequester, PermissionResultListener permissionResultListener, PermissionType permissionType, String[] strArr, int i, boolean z) {
        this.owner = permissionRequester;
        this.listener = permissionResultListener;
        this.permissionType = permissionType;
        this.permissions = strArr;
        this.i = i;
        this.retryAfterGrant = z;
    }

    @Override
    public final void onPermissionsGranted() {
        PermissionRequester permissionRequester = this.owner;
        PermissionResultListener permissionResultListener = this.listener;
        PermissionType permissionType2 = this.permissionType;
        String[] strArr = this.permissions;
        int i = this.i;
        PermissionRequester.requestNextPermission(permissionRequester, permissionResultListener, permissionType2, strArr, i + 1, this.retryAfterGrant);
    }

    public final void onPermissionsDenied() {
        PermissionRequester permissionRequester = this.owner;
        PermissionResultListener permissionResultListener = this.listener;
        PermissionType permissionType2 = this.permissionType;
        String[] strArr = this.permissions;
        int i = this.i;
        PermissionRequester.requestNextPermission(permissionRequester, permissionResultListener, permissionType2, strArr, i + 1, false);
    }
}
