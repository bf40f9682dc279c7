package app.livingroom;

/**
 * A permission listener whose hooks do nothing until a subclass overrides them: granted when
 * every permission came through, not granted with the denied ones otherwise.
 */
public abstract class BasePermissionListener implements PermissionListener {
    public void onPermissionsGranted() {
    }

    public void onPermissionsNotGranted(String[] deniedPermissions, String[] neverAskAgainPermissions) {
    }

    @Override
    public final void onAllGranted() {
        onPermissionsGranted();
    }

    @Override
    public final void onDenied(String[] deniedPermissions, String[] deniedNeverAskPermissions) {
        onPermissionsNotGranted(deniedPermissions, deniedNeverAskPermissions);
    }
}
