package app.livingroom;

import android.view.View;

/**
 * Hears a tap on a camera tray item: how long to wait, then the interstitial to show for it.
 */
public interface CameraSwitchListener {
    long getDelayMs();

    void triggerInterstitial(View view);
}
