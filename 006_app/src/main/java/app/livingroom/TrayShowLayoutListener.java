package app.livingroom;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Shows a tray once its container has been laid out: the container slides up from height below
 * into place. It listens for that one layout only.
 */
public final class TrayShowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LyricsController tray;
    public final int height;

    public TrayShowLayoutListener(LyricsController tray, int height) {
        this.tray = tray;
        this.height = height;
    }

    @Override
    public final void onGlobalLayout() {
        View container = this.tray.container;
        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        container.setTranslationY(this.height);
        container.setVisibility(View.VISIBLE);
        container.animate().translationY(0.0f).start();
    }
}
