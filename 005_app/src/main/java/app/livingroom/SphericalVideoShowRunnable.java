package app.livingroom;

import android.view.View;

public final class SphericalVideoShowRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.composer.ui.underwood.SphericalVideoAttachmentViewController$2";
    public final SphericalVideoAttachmentController controller;

    public SphericalVideoShowRunnable(SphericalVideoAttachmentController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        // Does nothing when the feature is off.
        if (this.controller.featureEnabled) {
            SphericalVideoAttachmentView view = this.controller.view;
            // The stub is inflated only on the first run. Later runs reuse overlayView.
            if (view.overlayView == null) {
                view.overlayView = view.controlsStub.inflate();
            }
            view.overlayView.setVisibility(View.VISIBLE);
            // Each run sets a new listener. Tapping the overlay hides it and starts editing.
            view.overlayView.setOnClickListener(new HideControlsClickListener(view));
        }
    }
}
