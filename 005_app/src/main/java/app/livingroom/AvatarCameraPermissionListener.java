package app.livingroom;

/** Turns the avatar editor's camera on once the camera permission is granted; a denial leaves it off. */
public final class AvatarCameraPermissionListener implements PermissionListener {
    public final AvatarEditorFragment fragment;
    public final String category;

    public AvatarCameraPermissionListener(AvatarEditorFragment fragment, String category) {
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    public final void onAllGranted() {
        AvatarEditorFragment.onCameraButtonClicked(fragment, category);
    }

    @Override
    public final void onDenied(String[] deniedPermissions, String[] deniedNeverAskPermissions) {
    }
}
