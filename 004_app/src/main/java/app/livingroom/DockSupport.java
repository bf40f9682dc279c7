package app.livingroom;

import android.view.View;

import com.google.common.collect.ImmutableList;

/** The footer side of a reactions dock: which reactions it offers and what a pick or a cancel does. */
public interface DockSupport {
    void setCancelMode(boolean isCanceling);

    void setSelectionMode(boolean isSelecting);

    Integer getDockTheme();

    ReactionsFooterInteractionLogger getInteractionLogger();

    ImmutableList getSupportedReactions();

    void onReactionSelected(View anchorView, FeedbackReaction reaction);
}
