package app.livingroom;

import android.view.View;

import com.google.common.collect.ImmutableList;

/**
 * What a reactions dock needs of the item it reacts to: the reactions offered, what a pick does,
 * the dock's theme and logger, and the dock's shown and interactive states.
 */
public interface ReactionsDock {
    void resetDock();

    void setDockShown(boolean shown);

    void setDockInteractive(boolean interactive);

    Integer getDockTheme();

    ImmutableList getSupportedReactions();

    void onReactionSelected(View view, FeedbackReaction reaction);

    ReactionsFooterInteractionLogger getInteractionLogger();
}
