/*
 * Fades the header of a permalink dialog. attach stores the controller and registers this fader on
 * the listener it is given. updateState then reads the controller's fade fraction and applies it
 * to the fading view as its alpha.
 */
package app.livingroom;

import android.view.View;

import com.facebook.notifications.permalinkdialog.PermalinkDialogFragment;

/**
 * Sets the alpha of a permalink dialog's header from how far its list has scrolled; forceVisible
 * keeps the header fully shown.
 */
public final class ActionBarFader {
    public FadingHeaderController controller;
    public PermalinkView titleBar;
    public PermalinkDialogFragment dialogFragment;
    public boolean fadeTitle;
    public boolean fadeBackground;
    public boolean forceVisible;

    /**
     * The listener gets a reference back to this fader, so updateState can later be reached
     * through it.
     */
    public final void attach(FadingHeaderController controller, PermalinkView titleBar, FadingHeaderController listener, PermalinkDialogFragment dialogFragment, boolean fadeTitle, boolean fadeBackground) {
        this.controller = controller;
        this.titleBar = titleBar;
        this.dialogFragment = dialogFragment;
        this.fadeTitle = fadeTitle;
        this.fadeBackground = fadeBackground;
        listener.fader = this;
    }

    public static void updateState(ActionBarFader fader, boolean animate) {
        // Before attach, or when no fading view exists, the call does nothing.
        if (fader.controller == null) {
            return;
        }
        View header = fader.controller.getFadingView();
        if (header == null) {
            return;
        }
        // With forceVisible set, the alpha is always 1; otherwise, for example, a fraction of 0.4
        // leaves the header 40% opaque.
        float alpha = fader.forceVisible ? 1.0f : fader.controller.getFadeFraction();
        if (animate) {
            // Animates from the current alpha to the target; the other branch jumps straight to
            // it.
            header.animate().alpha(alpha);
        } else {
            header.setAlpha(alpha);
        }
    }
}
