package app.livingroom;

import android.view.View;

/**
 * Hands a click on a non-interactive live camera preview to the click listener of its options.
 */
public final class LiveCamClickForwarder implements View.OnClickListener {
    public final LiveCamController controller;

    public LiveCamClickForwarder(LiveCamController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        LiveCamOptions options = this.controller.options;
        if (!options.interactive && options.clickListener != null) {
            options.clickListener.onClick(view);
        }
    }
}
