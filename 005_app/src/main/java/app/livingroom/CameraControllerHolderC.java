/*
 * Holds a reference to the avatar editor fragment for callers that need it.
 */
package app.livingroom;

public final class CameraControllerHolderC {
    public final AvatarEditorFragment fragment;

    public CameraControllerHolderC(final AvatarEditorFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
