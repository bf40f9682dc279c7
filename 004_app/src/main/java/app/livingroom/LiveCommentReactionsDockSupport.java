/*
 * Backs the reactions dock for a live comment: which reactions it offers, how a picked reaction
 * updates the comment, the interaction logger, and a pinned-comment impression log. setup must run
 * first, because getSupportedReactions, onReactionSelected and getInteractionLogger pass the
 * comment props through checkNotNull, which throws while they are unset. onReactionSelected also
 * needs the events list item from setup. The dock state callbacks have no effect.
 */
package app.livingroom;

import android.view.View;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class LiveCommentReactionsDockSupport implements ReactionsDock, DockSupport {
    private final FunnelLoggerState mCommentHelper;
    private CommentItem mFeedbackProps;
    private final DrawableLoader mReactionsHelper;
    private final APAProviderShape0S0000000 mInteractionLoggerProvider;
    private EventsListItem mProps;
    private ScopeSnapshot mProvider;

    /**
     * The helpers are built once here. The analytics logger and the feedback logger provider are
     * looked up through the scope snapshot each time they are used.
     */
    private LiveCommentReactionsDockSupport(InjectorContext injector) {
        this.mProvider = new ScopeSnapshot(1, injector);
        this.mCommentHelper = new FunnelLoggerState(injector);
        this.mReactionsHelper = DrawableLoader.get(injector);
        this.mInteractionLoggerProvider = new APAProviderShape0S0000000(injector, 759);
    }

    public static final LiveCommentReactionsDockSupport create(InjectorContext injector) {
        return new LiveCommentReactionsDockSupport(injector);
    }

    public final void setup(CommentItem props, EventsListItem eventsListItem, LiveCommentContext ctx) {
        this.mFeedbackProps = props;
        this.mProps = eventsListItem;
        // Each setup replaces the comment helper's logging params with new ones built from this
        // context's logging id, tagged for the fullscreen video player.
        this.mCommentHelper.loggingParams = new FeedbackLoggingParams(ctx.getLoggingId(), ConstantStrings.getString(10), "video_fullscreen_player");
    }

    /**
     * This method and the four setters after it are empty, so dock visibility, interactivity,
     * cancel mode and selection mode are not tracked here.
     */
    public final void resetDock() {
    }

    public final void setDockShown(boolean shown) {
    }

    public final void setDockInteractive(boolean interactive) {
    }

    public final void setCancelMode(boolean isCanceling) {
    }

    public final void setSelectionMode(boolean isSelecting) {
    }

    public final Integer getDockTheme() {
        return Integer.valueOf(0);
    }

    public final ImmutableList getSupportedReactions() {
        // Reactions are loaded by the comment id taken from the comment's feedback.
        return this.mReactionsHelper.loadReactions(Preconditions.checkNotNull(this.mFeedbackProps).comment.getFeedback().getCommentId());
    }

    public final void onReactionSelected(View view, FeedbackReaction reaction) {
        // A new callback is created for every selection, and its logger records the selection or
        // the change of reaction.
        CommentReactionCallback callback = FeedbackLoggerProvider.createCallback((FeedbackLoggerProvider) ServiceLocator.get(0, 9882, this.mProvider), 8519693, "LiveCommentReactionsDockSupport.onReactionSelected");
        // The placeholder means nothing was picked: only the selection is logged, and the comment
        // is left unchanged.
        if (reaction == FeedbackReaction.NONE_PLACEHOLDER) {
            callback.logger.logSelected();
            return;
        }
        // Selecting the reaction the comment already has clears it
        if (FeedbackReaction.getReactionCount(Preconditions.checkNotNull(this.mFeedbackProps).comment.getFeedback()) == reaction.id) {
            // Example: if getReactionCount of the feedback and the picked id are both 2, the
            // extras record a change from 2 to the placeholder id, and the placeholder is what
            // gets sent.
            int noneId = FeedbackReaction.NONE_PLACEHOLDER.id;
            int selectedId = reaction.id;
            callback.logger.addExtra("REACTION_UPDATED_FROM", selectedId);
            callback.logger.addExtra("REACTION_UPDATED_TO", noneId);
            reaction = FeedbackReaction.NONE_PLACEHOLDER;
        }
        FunnelLoggerState funnelLoggerState = this.mCommentHelper;
        // The helper returns an updated comment, and only its feedback is written back onto the
        // props through setFeedback.
        GraphQLComment updatedComment = funnelLoggerState.updateComment(Preconditions.checkNotNull(this.mFeedbackProps).comment, Preconditions.checkNotNull(this.mProps).feedbackId, reaction, callback);
        this.mFeedbackProps.setFeedback(updatedComment.getFeedback());
    }

    /** Logs that a pinned comment was seen on the video: the comment, the video and whether it is live. */
    public final void log(CommentItem comment, EventsListItem video, LiveCommentContext state) {
        AnalyticsEvent event = new AnalyticsEvent("live_pinned_comment_impression");
        // A null comment or video gives a null id, and is_live is false when there is no video.
        event.put("comment_id", comment == null ? null : comment.commentId);
        event.put("video_id", video == null ? null : video.videoId);
        event.put("is_live", video != null && video.isLive);
        ((AnalyticsLogger) ServiceLocator.get(1, 17031, this.mProvider)).logEvent(event);
    }

    public final ReactionsFooterInteractionLogger getInteractionLogger() {
        // The logger is keyed by the comment's fallback id and whether the viewer already likes
        // it, and is tagged live_comment_reactions.
        return this.mInteractionLoggerProvider.createInteractionLogger(Preconditions.checkNotNull(this.mFeedbackProps).comment.getFallbackId(), this.mFeedbackProps.comment.getFeedback().doesViewerLike(), "live_comment_reactions");
    }
}
