/*
 * Animator callbacks for an opt-in pre-roll plugin. At start they fade the plugin's content
 * container and, when the call to action is to be shown, fade the skip container in. At end they
 * either post a BreakCompleteRunnable after a delay or move the ad break state machine back to
 * AD_BREAK_NONE.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.view.View;

public final class RingAnimatorListener extends AnimatorListenerAdapter {
    public final OptInPreRollPlugin parentRing;
    public final boolean shouldShowOnEnd;

    public RingAnimatorListener(OptInPreRollPlugin containerParam, boolean showCtaParam) {
        super();

        parentRing = containerParam;
        shouldShowOnEnd = showCtaParam;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The runnable runs 600 ms after the end, on a Handler tied to the thread that delivered
        // this callback, and it receives this listener to reach the plugin.
        if (shouldShowOnEnd) {
            new Handler().postDelayed(new BreakCompleteRunnable(this), ((long)600));
        } else if (parentRing.adBreakState != null) {
            parentRing.adBreakState.adStateMachine.transitionTo(AdBreakState.AD_BREAK_NONE);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        ((ViewFader) ServiceLocator.resolve(2, 26076, parentRing.serviceScope)).fade(
                parentRing.contentContainer,
                parentRing.contentContainer,
                null,
                false
        );

        // The skip container is revealed only on the path that shows the call to action at the
        // end.
        if (parentRing.skipContainer != null && shouldShowOnEnd) {
            // Alpha is set to 0 first so the view does not flash at full
            // opacity before the fade-in.
            parentRing.skipContainer.setVisibility(View.VISIBLE);
            parentRing.skipContainer.setAlpha(0.0f);
            parentRing.skipContainer
                .animate()
                    .alpha(1.0f)
                    .setDuration(AnimationDurations.toMillis(VisibilityState2.SHOW))
                    .setInterpolator(AnimationCurve.FADE_IN.value)
                .start();
        }
    }
}
