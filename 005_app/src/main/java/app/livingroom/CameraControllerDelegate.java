/*
 * Failure listener for the editor fragment's camera controller. It is active while the fragment's
 * sheet is shown, and it reports failures to the error reporter.
 */
package app.livingroom;

public final class CameraControllerDelegate implements FailureListener {
    public final AvatarEditorFragment fragment;

    public CameraControllerDelegate(AvatarEditorFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The controller's activity follows sheetShown directly, so hiding the sheet makes the
     * listener inactive at once.
     */
    @Override
    public final boolean isActive() {
        return this.fragment.sheetShown;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ((ErrorReporter7) ServiceLocator.get(15, 16967, this.fragment.serviceContext)).reportError("Airbender_Camera", "Fragment_Camera_Controller_Delegate", throwable);
    }
}
