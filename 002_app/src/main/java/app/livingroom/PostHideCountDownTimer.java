/*
 * CountDownTimer that drives the plugin's countdown view every 500 ms and, when time runs out,
 * hides the overlay and ends the ad break for the plugin's cached media id with
 * COUNTDOWN_FINISHED.
 */
package app.livingroom;

import android.os.CountDownTimer;
import android.view.View;

public final class PostHideCountDownTimer extends CountDownTimer {
    public final AdBreakPostHideAdCountDownPlugin plugin;

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        AdBreakPostHideAdCountDownPlugin adBreakPostHideAdCountDownPlugin = this.plugin;
        adBreakPostHideAdCountDownPlugin.backgroundView.setVisibility(View.GONE);
        PostHideCountDownTimer countDownTimer = adBreakPostHideAdCountDownPlugin.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        String str = adBreakPostHideAdCountDownPlugin.mediaId;
        // Nothing is ended when no media id was cached or the tracker has no state for it.
        if (str != null) {
            AdBreakStateMachine2 breakState = ((CommercialBreakInfoTracker) ServiceLocator.lookup(2, 33050, adBreakPostHideAdCountDownPlugin.injector2)).getBreakState(str);
            if (breakState != null) {
                breakState.end(AdBreakEndReason.COUNTDOWN_FINISHED);
            }
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        // Integer division floors, so 4600 ms left shows 4; with two ticks per second, the view is
        // redrawn only when the shown second changes.
        int i = (int) (j / 1000);
        AdBreakThumbnailView adBreakThumbnailView = this.plugin.countdownView;
        if (adBreakThumbnailView != null && adBreakThumbnailView.displayedSeconds != i) {
            adBreakThumbnailView.updateCountdown(2131820844, i);
        }
    }

    public PostHideCountDownTimer(AdBreakPostHideAdCountDownPlugin adBreakPostHideAdCountDownPlugin, long j) {
        super(j, 500);
        this.plugin = adBreakPostHideAdCountDownPlugin;
    }
}
