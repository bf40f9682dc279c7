package app.livingroom;

import android.view.View;

/** Whether a camera tray's root is showing, and the mode the tray was last put in. */
public final class TrayPanelState {
    private final View root;
    public boolean showing;
    public Integer mode;

    public TrayPanelState(View root) {
        this.root = root;
        this.showing = root.getVisibility() == View.VISIBLE;
    }

    /** Hides the tray at once, without a fade. */
    public final void hide() {
        this.root.animate().cancel();
        this.root.setVisibility(View.GONE);
        this.root.setAlpha(1.0f);
        this.showing = false;
    }
}
