package app.livingroom;

/**
 * A permission listener told in two plain steps: granted when every permission was given, denied
 * otherwise with the denied permissions and those denied for good.
 */
public abstract class PermissionRequestListener implements PermissionListener {
    @Override
    public void onAllGranted() {
        onPermissionGranted();
    }

    @Override
    public void onDenied(String[] deniedPermissions, String[] deniedNeverAskPermissions) {
        onPermissionDenied(deniedPermissions, deniedNeverAskPermissions);
    }

    public abstract void onPermissionGranted();

    public abstract void onPermissionDenied(String[] deniedPermissions, String[] deniedNeverAskPermissions);
}
