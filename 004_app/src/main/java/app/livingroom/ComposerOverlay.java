package app.livingroom;

import android.view.View;

/**
 * A view laid over the composer, hidden before a post goes out.
 */
public final class ComposerOverlay {
    public final View view;

    public ComposerOverlay(View view) {
        this.view = view;
    }

    public final void setOpen(boolean open) {
        view.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    public final void hide() {
        view.setVisibility(View.GONE);
    }
}
