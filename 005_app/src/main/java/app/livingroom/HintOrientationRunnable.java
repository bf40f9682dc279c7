/*
 * Runs on the UI thread for HintOrientationSubscriber when the feature gate is on. It cancels a
 * running hint animation and makes the hint view INVISIBLE, as the subscriber's direct path does.
 */
package app.livingroom;

import android.view.View;

public final class HintOrientationRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.video.inline.RotateForFullscreenNuxPlugin$OrientationChangedEventSubscriber$1";
    public final HintOrientationSubscriber subscriber;

    public HintOrientationRunnable(HintOrientationSubscriber hintOrientationSubscriber) {
        this.subscriber = hintOrientationSubscriber;
    }

    @Override
    public final void run() {
        RotateHintPlugin.cancelAnimation(this.subscriber.plugin);
        // The animation is cancelled before hiding, so HintAnimatorListener stops replays and no
        // restart makes the view show again.
        this.subscriber.plugin.hintView.setVisibility(View.INVISIBLE);
    }
}
