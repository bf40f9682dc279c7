/*
 * Holds a reference to the avatar editor fragment for callers that need it.
 */
package app.livingroom;

public final class CameraControllerHolderD {
    public final AvatarEditorFragment fragment;

    public CameraControllerHolderD(final AvatarEditorFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
