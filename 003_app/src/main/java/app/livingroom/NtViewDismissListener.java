package app.livingroom;

public final class NtViewDismissListener implements AnimationListener {
    public final NtDialogController controller;

    public NtViewDismissListener(NtDialogController ntDialogController) {
        this.controller = ntDialogController;
    }

    /**
     * 8 is View.GONE, so the hidden view also stops taking up layout space.
     */
    public final void onDismissed() {
        this.controller.ntView.setVisibility(8);
    }
}
