package app.livingroom;

import android.view.View;

/**
 * The close button of the screen shown after an ad break was hidden: it stops the countdown and
 * hides the screen until the next break.
 */
public final class CountdownCloseClickListener implements View.OnClickListener {
    public final AdBreakPostHideAdCountDownPlugin plugin;

    public CountdownCloseClickListener(AdBreakPostHideAdCountDownPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onClick(View view) {
        if (this.plugin.countDownTimer != null) {
            this.plugin.countDownTimer.cancel();
        }
        this.plugin.backgroundView.setVisibility(View.GONE);
    }
}
