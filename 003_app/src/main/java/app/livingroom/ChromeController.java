package app.livingroom;

import android.view.View;

/**
 * Shows and hides a photo viewer's chrome (its buttons and captions over the photo).
 */
public final class ChromeController {
    public View chromeView;
    public boolean shown = true;

    public final void setShown(boolean shown) {
        this.shown = shown;
        if (this.chromeView != null) {
            this.chromeView.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
