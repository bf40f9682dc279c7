/*
 * One animation tick: feeds a random level into the animator's bars, then schedules the animator's
 * tickRunnable to run again after 50 ms on the animator's handler.
 */
package app.livingroom;

public final class AudioAnimationTicker implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.audio.broadcast.FacecastAudioAnimationHelper$1";
    public final AudioWaveAnimator animator;

    public AudioAnimationTicker(AudioWaveAnimator audioWaveAnimator) {
        this.animator = audioWaveAnimator;
    }

    @Override
    public final void run() {
        // The level comes from a uniform random r in [0,1): r = 0.6 gives 0.4 / 0.8 = 0.5, and any
        // r below 0.2 gives 0, so the result stays in [0,1).
        AudioWaveAnimator.updateBars(this.animator, Math.max(Math.random() - 0.2d, 0.0d) / 0.8d);
        AudioWaveAnimator audioWaveAnimator = this.animator;
        audioWaveAnimator.handler.postDelayed(audioWaveAnimator.tickRunnable, 50);
    }
}
