package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

import java.lang.ref.WeakReference;

/**
 * The call-to-action under a watch-and-more player: what player, coordinator and host it acts for
 * (held weakly), and whether it has started, is shown or expanded. Back collapses an expanded one;
 * turning the phone closes it.
 */
public final class PlayerCtaController {
    public WeakReference playerViewRef;
    public WeakReference playerTrackerRef;
    public WeakReference playerInfoRef;
    public WeakReference panelPositionRef;
    public WeakReference coordinatorRef;
    public WeakReference hostCallbackRef;
    public WeakReference ctaHostRef;
    public String sourceTag;
    /** 1 is the starting state and mode. */
    public int state = 1;
    public int mode = 1;
    public boolean hasStarted;
    public boolean isExpanded;
    public boolean isShown;

    public static PlayerCtaController get(APAProviderShape0S0000000 provider) {
        return new PlayerCtaController();
    }

    /** An expanded call-to-action takes the back press and collapses. */
    public final boolean handleBackPressed() {
        if (this.isExpanded) {
            this.isExpanded = false;
            return true;
        }
        return false;
    }

    public final boolean onBackPressed() {
        return handleBackPressed();
    }

    /** Landscape (2) has no room for the call-to-action; it collapses and hides. */
    public final void onOrientationChanged(int orientation) {
        if (orientation == 2) {
            this.isExpanded = false;
            this.isShown = false;
        }
    }
}
