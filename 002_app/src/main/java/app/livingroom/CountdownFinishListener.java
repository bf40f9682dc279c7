/*
 * Reacts to the countdown ring finishing by switching the overlay to its completion state. The
 * ring and close button fade out, while the checkmark, processing view and icon grow in from zero
 * scale, all with the plugin's interpolator and duration. Only the icon's animation carries a
 * listener, CheckmarkAnimationListener, which starts the fade-out.
 */
package app.livingroom;

import android.view.View;

public final class CountdownFinishListener implements CountdownFinishCallback {
    public final EndingCountdownPlugin plugin;

    public CountdownFinishListener(EndingCountdownPlugin endingCountdownPlugin) {
        this.plugin = endingCountdownPlugin;
    }

    public final void onCountdownFinished(CountdownRing countdownRing) {
        this.plugin.countdownRing.animate().setInterpolator(this.plugin.interpolator).alpha(0.0f).setDuration((long) this.plugin.animDuration);
        // The button is disabled before it fades, so taps during the fade reach no click handler.
        this.plugin.closeButton.setEnabled(false);
        this.plugin.closeButton.animate().setInterpolator(this.plugin.interpolator).alpha(0.0f).setDuration((long) this.plugin.animDuration);
        // Alpha and scale are zeroed before the view becomes visible, so it never shows at full
        // size for a frame.
        this.plugin.checkmarkView.setAlpha(0.0f);
        this.plugin.checkmarkView.setScaleX(0.0f);
        this.plugin.checkmarkView.setScaleY(0.0f);
        this.plugin.checkmarkView.setVisibility(View.VISIBLE);
        this.plugin.checkmarkView.animate().setInterpolator(this.plugin.interpolator).alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration((long) this.plugin.animDuration);
        this.plugin.processingView.setAlpha(0.0f);
        this.plugin.processingView.setScaleX(0.0f);
        this.plugin.processingView.setScaleY(0.0f);
        this.plugin.processingView.setVisibility(View.VISIBLE);
        // Start delays of 100 and 120 ms stagger the processing view and the icon behind the
        // checkmark.
        this.plugin.processingView.animate().setInterpolator(this.plugin.interpolator).alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setStartDelay(100).setDuration((long) this.plugin.animDuration);
        this.plugin.icon.setAlpha(0.0f);
        this.plugin.icon.setScaleX(0.0f);
        this.plugin.icon.setScaleY(0.0f);
        this.plugin.icon.setRotation(-90.0f);
        this.plugin.icon.setVisibility(View.VISIBLE);
        this.plugin.icon.animate().setInterpolator(this.plugin.interpolator).alpha(1.0f).scaleX(1.0f).scaleY(1.0f).rotationBy(90.0f).setStartDelay(120).setDuration((long) this.plugin.animDuration).setListener(new CheckmarkAnimationListener(this.plugin));
        EndingCountdownPlugin endingCountdownPlugin = this.plugin;
        // play receives the previous task, and its result replaces plugin.processingTask, which
        // handleDismiss stops later.
        endingCountdownPlugin.processingTask = endingCountdownPlugin.presenter.play(endingCountdownPlugin.processingTask, "end_video_checkmark");
    }
}
