package app.livingroom;

import android.view.ViewGroup;

/** Shows the loading overlay's spinner while a page loads and hides it once it has. */
public final class LoadingOverlayController {
    public final ViewGroup overlayParent;
    public final LoadingSpinnerView spinner;
    public final LoadingOverlayExtension extension;

    public LoadingOverlayController(ViewGroup overlayParent, LoadingSpinnerView spinner, LoadingOverlayExtension extension) {
        this.overlayParent = overlayParent;
        this.spinner = spinner;
        this.extension = extension;
    }

    public final void onLoadStarted() {
        this.extension.showSpinner();
    }

    public final void onLoadFinished() {
        this.extension.hideSpinner();
    }
}
