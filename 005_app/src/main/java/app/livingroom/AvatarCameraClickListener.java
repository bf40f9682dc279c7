package app.livingroom;

/** The avatar editor's camera button: it turns the camera mirror on or off for the category shown. */
public final class AvatarCameraClickListener {
    public final AvatarEditorFragment fragment;

    public AvatarCameraClickListener(AvatarEditorFragment fragment) {
        this.fragment = fragment;
    }

    public final void onCameraClicked(String category) {
        AvatarEditorFragment.onCameraButtonClicked(fragment, category);
    }
}
