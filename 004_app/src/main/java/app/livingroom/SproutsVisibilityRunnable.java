package app.livingroom;

import android.view.View;

/** Shows the sprouts' secondary container once the sheet has placed itself. */
public final class SproutsVisibilityRunnable implements Runnable {
    private final InlineSproutsController controller;
    private final View view;

    public SproutsVisibilityRunnable(InlineSproutsController controller, View view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public void run() {
        if (!this.controller.isSurfaceHidden) {
            this.view.setVisibility(View.VISIBLE);
        }
    }
}
