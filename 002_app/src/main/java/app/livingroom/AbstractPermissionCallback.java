package app.livingroom;

/**
 * A permission listener for callers that mostly care whether the request came through. A denial
 * goes to onPermissionsDenied with the denied permissions, which by default drops them and calls
 * the no-argument form; both do nothing unless overridden.
 */
public abstract class AbstractPermissionCallback implements PermissionListener {
    public abstract void onPermissionsGranted();

    public void onPermissionsDenied(String[] deniedPermissions, String[] deniedNeverAskPermissions) {
        onPermissionsDenied();
    }

    public void onPermissionsDenied() {
    }

    @Override
    public final void onAllGranted() {
        onPermissionsGranted();
    }

    @Override
    public final void onDenied(String[] deniedPermissions, String[] deniedNeverAskPermissions) {
        onPermissionsDenied(deniedPermissions, deniedNeverAskPermissions);
    }
}
