package app.livingroom;

import android.view.ViewGroup;

/** Shows a spinner over the page while it loads. */
public class LoadingOverlayExtension extends BrowserExtension {
    /** What the spinner is laid over. */
    public final ViewGroup overlayParent;
    public LoadingSpinnerView spinner;
    public LoadingOverlayController overlayController;

    public LoadingOverlayExtension(ViewGroup overlayParent) {
        this.overlayParent = overlayParent;
    }

    /** Makes the spinner, filling the overlay's parent; false when there is no parent to put it in. */
    public final boolean createSpinner() {
        if (this.overlayParent == null) {
            return false;
        }
        this.spinner = new LoadingSpinnerView(this.overlayParent.getContext());
        this.overlayParent.addView(this.spinner, new ViewGroup.LayoutParams(-1, -1));
        return true;
    }
}
