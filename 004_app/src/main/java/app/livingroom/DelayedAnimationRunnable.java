/*
 * Runs when a quick feedback animation's delay ends. It first turns the animation's shown state
 * off through the component context. If a listener was given, it then sends that listener a like
 * reaction for the view. It logs the like in the funnel in either case.
 */
package app.livingroom;

import android.view.View;

import com.facebook.litho.ComponentContext;

/**
 * Ends a quick feedback animation once it has played: hides the overlay and likes the story
 * through the listener the gesture came with.
 */
public final class DelayedAnimationRunnable implements Runnable {
    /**
     * Funnel name passed to logAction; the reaction callback below is built with a different tag,
     * "quick_feedback".
     */
    private static final String FUNNEL = "quick_feedback_funnel";
    /**
     * Id looked up through drawableLoader.getReactionById to get the like reaction sent to the
     * listener.
     */
    private static final int LIKE_REACTION_ID = 1;

    private final FeedbackLoggerProvider feedbackLoggerProvider;
    private final ComponentContext componentContext;
    private final ReactionMutateListener listener;
    private final View view;
    private final DrawableLoader drawableLoader;
    private final FunnelLogger funnelLogger;

    public DelayedAnimationRunnable(FeedbackLoggerProvider feedbackLoggerProvider, ComponentContext componentContext, ReactionMutateListener listener, View view, DrawableLoader drawableLoader, FunnelLogger funnelLogger) {
        this.feedbackLoggerProvider = feedbackLoggerProvider;
        this.componentContext = componentContext;
        this.listener = listener;
        this.view = view;
        this.drawableLoader = drawableLoader;
        this.funnelLogger = funnelLogger;
    }

    @Override
    public final void run() {
        // The overlay is hidden before anything else, so it goes away even when no listener was
        // supplied.
        QuickFeedbackAnimationComponent.updateShowAnimation(this.componentContext, false);
        // With a null listener no reaction is sent, but the like is still logged below.
        if (this.listener != null) {
            this.listener.onReactionMutate(this.view, this.drawableLoader.getReactionById(LIKE_REACTION_ID), null, this.feedbackLoggerProvider.createCallback("quick_feedback"));
        }
        this.funnelLogger.logAction(FUNNEL, "like");
    }
}
