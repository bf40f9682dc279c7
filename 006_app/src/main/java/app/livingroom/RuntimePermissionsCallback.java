package app.livingroom;

/**
 * A permission listener told onReady once every permission is granted, and onError with the
 * denied ones (those denied for good apart) otherwise; both do nothing unless overridden.
 */
public abstract class RuntimePermissionsCallback implements PermissionListener {
    public void onReady() {
    }

    public void onError(String[] deniedPermissions, String[] deniedNeverAskPermissions) {
    }

    @Override
    public final void onAllGranted() {
        onReady();
    }

    @Override
    public final void onDenied(String[] deniedPermissions, String[] deniedNeverAskPermissions) {
        onError(deniedPermissions, deniedNeverAskPermissions);
    }
}
