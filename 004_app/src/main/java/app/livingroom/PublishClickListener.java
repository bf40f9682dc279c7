package app.livingroom;

import android.view.View;

/**
 * The publish button's click: runs the pre-publish checks, which publish when they pass.
 */
public final class PublishClickListener implements View.OnClickListener {
    public final ComposerPublishController controller;

    public PublishClickListener(ComposerPublishController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        ComposerPublishController.runPagesInterception(this.controller);
    }
}
