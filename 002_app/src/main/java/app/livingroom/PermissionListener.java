package app.livingroom;

/**
 * Told how a runtime permission request ended: every permission granted, or some denied, those
 * denied for good (never ask again) listed apart.
 */
public interface PermissionListener {
    void onAllGranted();

    void onDenied(String[] deniedPermissions, String[] deniedNeverAskPermissions);
}
