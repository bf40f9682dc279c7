package app.livingroom;

import android.widget.ProgressBar;

/** The bar showing a page's load progress, when it is on. */
public final class ProgressIndicator {
    public final ProgressBar progressBar;
    public boolean enabled;

    public ProgressIndicator(ProgressBar progressBar, boolean enabled) {
        this.progressBar = progressBar;
        this.enabled = enabled;
    }
}
