/*
 * Holds a reference to the avatar editor fragment for callers that need it.
 */
package app.livingroom;

public final class CameraControllerHolderA {
    public final AvatarEditorFragment fragment;

    public CameraControllerHolderA(final AvatarEditorFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
