/*
 * Keeps the format menu's header margin in step with a watched view: on every layout change, the
 * view's new top is passed to the composer's format menu drawable.
 */
package app.livingroom;

import android.view.View;

public final class ComposerLayoutChangeListener implements View.OnLayoutChangeListener {
    public final AnnouncementHeader host;

    public ComposerLayoutChangeListener(AnnouncementHeader host) {
        this.host = host;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The host's broadcast host must be a BroadcastHost, or the cast throws.
        FormatMenuDrawable formatMenuDrawable = ((BroadcastHost) this.host.broadcastHost).composer.keyboardViewer;
        // The keyboard viewer may be absent, and then the layout change is ignored.
        if (formatMenuDrawable != null) {
            formatMenuDrawable.setMarginEdge(VisibilityState.HEADER, top);
        }
    }
}
