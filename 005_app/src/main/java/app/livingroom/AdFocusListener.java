package app.livingroom;

/**
 * Follows the soft keyboard over the player: while it is up the viewer is commenting, and the ad
 * break controller holds its breaks back.
 */
public final class AdFocusListener implements SoftKeyboardStateListener {
    public final AdBreakController controller;

    public AdFocusListener(AdBreakController controller) {
        this.controller = controller;
    }

    @Override
    public final void onKeyboardShown(int keyboardHeight) {
        this.controller.isCommenting = true;
    }

    @Override
    public final void onKeyboardHidden() {
        this.controller.isCommenting = false;
    }

    @Override
    public final void onKeyboardHeightChanged(int keyboardHeight) {
    }
}
