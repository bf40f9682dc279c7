package app.livingroom;

/** Hears the avatar editor's preview (the choices shown and the camera) on behalf of its fragment. */
public class PreviewListener {
    public final AvatarEditorFragment fragment;

    public PreviewListener(AvatarEditorFragment fragment) {
        this.fragment = fragment;
    }
}
