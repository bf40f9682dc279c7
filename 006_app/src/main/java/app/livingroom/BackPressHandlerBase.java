package app.livingroom;

import android.view.View;

/**
 * Shared base of several small camera handlers, which hears taps on a camera tray item as a
 * CameraSwitchListener. The delay and the interstitial used to depend on the concrete subclass:
 * the delayed-interstitial, tray-nux, anchor-nux, boomerang, pages-CTA, sticker-click and
 * auto-enhance triggers each had their own. None of those triggers is part of this program; the
 * subclasses here (TextBlockingButtonAction, EditSheetUpdater) wait 0 ms and show no
 * interstitial.
 */
public abstract class BackPressHandlerBase implements CameraSwitchListener {
    @Override
    public final long getDelayMs() {
        return 0L;
    }

    @Override
    public final void triggerInterstitial(View view) {
    }
}
