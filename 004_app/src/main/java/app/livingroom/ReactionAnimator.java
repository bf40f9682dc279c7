package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Plays the feedback a reaction gets on screen: the view it was given from pops up and settles
 * back. Clearing a reaction (key 0) plays nothing.
 */
public final class ReactionAnimator {
    private static final long DURATION_MS = 150L;

    public ReactionAnimator(InjectorLike injectorLike) {
    }

    public final void animate(View anchorView, GraphQLStory story, int reactionKey, boolean animate) {
        if (anchorView == null || reactionKey == 0) {
            return;
        }
        if (!animate) {
            anchorView.setScaleX(1.0f);
            anchorView.setScaleY(1.0f);
            return;
        }
        anchorView.animate().scaleX(1.2f).scaleY(1.2f).setDuration(DURATION_MS)
                .withEndAction(() -> anchorView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(DURATION_MS).start())
                .start();
    }
}
