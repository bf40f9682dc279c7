package app.livingroom;

import android.view.View;

public final class NtViewDismissListener implements AnimationListener {
    public final NtDialogController controller;

    public NtViewDismissListener(NtDialogController ntDialogController) {
        this.controller = ntDialogController;
    }

    /**
     * The view is set GONE, so it also stops taking up layout space.
     */
    public final void onDismissed() {
        this.controller.ntView.setVisibility(View.GONE);
    }
}
