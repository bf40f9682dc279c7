/*
 * Handles acceptance of the privacy warning: it hides the warning view, logs the acceptance,
 * continues starting the stream and, when asked, remembers not to show the warning again.
 */
package app.livingroom;

import android.view.View;

public final class PrivacyWarningController {
    public final LiveStreamController host;
    public final PipStateListener listener;

    public PrivacyWarningController(LiveStreamController liveStreamController, PipStateListener pipStateListener) {
        this.host = liveStreamController;
        this.listener = pipStateListener;
    }

    public final void onAccepted(boolean dontShowAgain) {
        this.host.privacyWarningView.setVisibility(View.GONE);
        this.host.eventLogger.log(StreamEvent.PRIVACY_WARNING_ACCEPTED, null);
        LiveStreamController.startAfterPrivacyCheck(this.host, this.listener, true);
        // The dismissal is written to privacyWarningDismissedPref and logged only when the
        // don't-show-again box was checked; the stream starts either way.
        if (dontShowAgain) {
            PrefsEditor edit = this.host.prefs.edit();
            edit.putBoolean(StreamingPrefs.privacyWarningDismissedPref, true);
            edit.commit();
            this.host.eventLogger.log(StreamEvent.PRIVACY_WARNING_DONT_SHOW_AGAIN, null);
        }
    }
}
