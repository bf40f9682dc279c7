package app.livingroom;

import android.view.View;

/**
 * Draws the lipsync sticker over the live video while a song plays: onDraw shows the view it is
 * attached to, hide hides it and stop lets it go.
 */
public final class LipsyncOverlayController {
    public final ScopeSnapshot scope;
    public View overlayView;

    public LipsyncOverlayController(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(1, injectorContext);
    }

    public final void attachTo(View view) {
        this.overlayView = view;
    }

    public final void onDraw() {
        if (this.overlayView != null) {
            this.overlayView.setVisibility(View.VISIBLE);
            this.overlayView.invalidate();
        }
    }

    public final void hide() {
        if (this.overlayView != null) {
            this.overlayView.setVisibility(View.GONE);
        }
    }

    public final void stop() {
        hide();
        this.overlayView = null;
    }
}
