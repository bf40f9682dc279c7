/*
 * Shows a rotate hint over eligible videos a limited number of times. On each eligible params
 * update it reloads the stored show count. When the plugin is ready and z is true, it also resets
 * per-video state, builds the hint animation and schedules ShowHintRunnable. That runnable fires
 * after 3000 ms and shows the hint only if the video is playing, then bumps the persisted count.
 * The state and orientation subscribers hide the hint again. nuxShowCount is static, so all
 * instances share it, and it is compared with maxShowCount, which is 10.
 */
package app.livingroom;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class RotateHintPlugin extends VideoPlugin2 {
    public static final PrefKey ROTATE_HINT_PREF_PREFIX = PrefKeys.ROOT.extend("video_rotate_hint/");
    /**
     * The show count is persisted under this key, below the rotate-hint prefix.
     */
    public static final PrefKey NUM_TIMES_PREF_KEY = ROTATE_HINT_PREF_PREFIX.extend("num_times");
    /**
     * Null until the first ready params update builds it; it is rebuilt on each later one.
     */
    public AnimatorSet hintAnimator;
    public DrawableImageView hintView;
    /**
     * Holds the ShowHintRunnable that scheduleHide posts. It is cleared on each setup and made
     * again lazily, so a fresh setup never reuses the old instance.
     */
    public Runnable hideRunnable;
    public ScopeSnapshot injector;
    /**
     * Number of replays HintAnimatorListener has started for the current video; reset to 0 on
     * setup.
     */
    public int retryCount;
    public final int maxShowCount;
    /**
     * Set once the hint has been shown for the current params. It then blocks further scheduling
     * until the next setup clears it.
     */
    public boolean dismissed;
    /**
     * Shared by all instances. It is reloaded from preferences on each eligible update and raised
     * by ShowHintRunnable.
     */
    public static int nuxShowCount;
    private final int hideDelayMs;

    /**
     * Posts the show runnable after hideDelayMs (3000 ms). Any pending copy is removed first, so
     * repeated active states restart the countdown instead of queuing several. With a count of 9
     * it posts; at 10, or when dismissed or detached, it does nothing.
     */
    public static void scheduleHide(RotateHintPlugin rotateHintPlugin) {
        if (rotateHintPlugin.hideRunnable == null) {
            rotateHintPlugin.hideRunnable = new ShowHintRunnable(rotateHintPlugin);
        }
        if (nuxShowCount < rotateHintPlugin.maxShowCount && !rotateHintPlugin.dismissed && rotateHintPlugin.attached) {
            rotateHintPlugin.hintView.removeCallbacks(rotateHintPlugin.hideRunnable);
            rotateHintPlugin.hintView.postDelayed(rotateHintPlugin.hideRunnable, rotateHintPlugin.hideDelayMs);
        }
    }

    public static void cancelAnimation(RotateHintPlugin rotateHintPlugin) {
        AnimatorSet animatorSet = rotateHintPlugin.hintAnimator;
        // The cancel goes through HintAnimatorListener.onAnimationCancel, which stops further
        // replays.
        if (animatorSet != null && animatorSet.isRunning()) {
            rotateHintPlugin.hintAnimator.cancel();
        }
    }

    @Override
    public final void onReset() {
        // Only stops the animation; the view's visibility and any pending show runnable are left
        // as they are.
        cancelAnimation(this);
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        super.onParamsUpdated(richVideoPlayerParams, z);
        if (RotateHintChecks.isEligible(richVideoPlayerParams)) {
            // Reads the persisted count, 0 when nothing is stored, before the ready check, so
            // shouldShowHint sees the current value.
            nuxShowCount = ((FbSharedPreferences) ServiceLocator.getInstance(0, 25872, this.injector)).getInt(NUM_TIMES_PREF_KEY, 0);
            if (isReady() && z) {
                this.dismissed = false;
                this.retryCount = 0;
                this.hideRunnable = null;
                // Starts hidden; ShowHintRunnable makes the view visible when it decides to show
                // the hint.
                this.hintView.setVisibility(View.INVISIBLE);
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.hintView, SCALE_X, 0.8f, 1.0f);
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this.hintView, SCALE_Y, 0.8f, 1.0f);
                ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(this.hintView, ALPHA, 0.0f, 1.0f);
                ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(this.hintView, ROTATION, -90.0f);
                ObjectAnimator ofFloat5 = ObjectAnimator.ofFloat(this.hintView, ALPHA, 0.0f);
                ofFloat4.setDuration(500L);
                ofFloat5.setDuration(350L);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(ofFloat, ofFloat2, ofFloat3);
                // Setting a duration on the set applies 200 ms to each of the three parallel
                // animators, so scale and fade-in finish together.
                animatorSet.setDuration(200L);
                AnimatorSet animatorSet2 = new AnimatorSet();
                this.hintAnimator = animatorSet2;
                // Each play runs 200 ms of grow and fade-in, then a 500 ms turn to -90 degrees,
                // then a 350 ms fade-out, 1050 ms in all. The turn starts from the rotation of 0
                // set in onAnimationStart.
                animatorSet2.playSequentially(animatorSet, ofFloat4, ofFloat5);
                // A new listener for each built animator starts with its active flag true, so a
                // cancel from an earlier video does not block replays.
                this.hintAnimator.addListener(new HintAnimatorListener(this));
                scheduleHide(this);
            }
        }
    }

    @Override
    public final boolean shouldShowHint(RichVideoPlayerParams richVideoPlayerParams) {
        // Every condition must hold: SDK 16 or higher, props and rotate eligibility, and a count
        // below maxShowCount. The player origin must also match ROTATE_HINT_ORIGIN by value.
        if (BuildUtil.isSdkAtLeast(16) && PropsChecks.isEligible(richVideoPlayerParams.props) && RotateHintChecks.isEligible(richVideoPlayerParams) && nuxShowCount < this.maxShowCount) {
            PlayerOrigin playerOrigin = super.playerOrigin;
            boolean matchesOrigin;
            // The plugin's own origin takes precedence; the attached player's origin is used only
            // when the plugin has none, and no player at all gives false.
            if (playerOrigin != null) {
                matchesOrigin = PlayerOrigin.ROTATE_HINT_ORIGIN.value.equals(playerOrigin.value);
            } else {
                RichVideoPlayer richVideoPlayer = super.richVideoPlayer;
                matchesOrigin = richVideoPlayer != null && richVideoPlayer.getPlayerOrigin().value.equals(PlayerOrigin.ROTATE_HINT_ORIGIN.value);
            }
            return matchesOrigin;
        }
        return false;
    }

    public int getLayoutToInflate() {
        return 2132215479;
    }

    @Override
    public String getLogContextTag() {
        return "RotateForFullscreenNuxPlugin";
    }

    public int getStubLayout() {
        return 2132214734;
    }

    /**
     * Intentionally empty; all setup happens in onParamsUpdated.
     */
    public void setupPlugin(RichVideoPlayerParams richVideoPlayerParams) {
    }

    public void setupViews(View view) {
        this.hintView = (DrawableImageView) view.findViewById(2131302237);
        // The image starts fully transparent, so nothing shows before the animation fades it in.
        this.hintView.setImageAlpha(0);
    }

    public RotateHintPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The injector is created before the subscribers that use it for the gate, executor and
        // preferences lookups.
        this.injector = new ScopeSnapshot(5, ServiceLocator.get(getContext()));
        ((RichVideoPlayerPlugin) this).subscribeEvents(new HintStateSubscriber(this, this), new HintOrientationSubscriber(this));
        this.maxShowCount = 10;
        this.hideDelayMs = 3000;
    }
}
