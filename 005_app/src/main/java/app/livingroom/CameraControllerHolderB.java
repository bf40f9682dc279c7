/*
 * Holds a reference to the avatar editor fragment for callers that need it.
 */
package app.livingroom;

public final class CameraControllerHolderB {
    public final AvatarEditorFragment fragment;

    public CameraControllerHolderB(final AvatarEditorFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
