package app.livingroom;

import android.view.View;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.litho.LithoView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One comment composer session on a story: the feedback it comments on, the composer it drives
 * and the listeners that composer hands its taps to, and the funnel logger its actions go to.
 */
public final class CommentsFunnelSession implements FeedbackSink {
    public final String storyId;
    public final boolean isReply;
    public FeedbackLoggingParams loggingParams;
    public ActionLogger3 feedbackLogger;
    public CommentPosition anchorType;
    /** Where in the story's comments the session's comment goes. */
    public CommentPlacement placement;
    public GraphQLFeedback feedback;
    public InlineComposer composer;
    public MediaPickerListener3 mediaPickerListener;
    public PlaceRecommendationListener placeRecommendationButtonListener;
    /** The composer shown over the feedback while a comment is written; null when none is. */
    public SproutsComposerHost composerHost;
    /** The overlay shown over the comments, such as a picker. */
    public LithoView lithoView;
    /** Whether the comments show in a sheet of their own, the host. */
    public boolean usesCommentsHost;
    public CommentsHost commentsHost;
    /** The view state the session belongs to. */
    public Object owner;
    /** How many comments the story had when last counted. */
    public int commentCount;
    public final FunnelLogger funnelLogger;

    public CommentsFunnelSession(InjectorLike injector, String storyId, FeedbackLoggingParams loggingParams, boolean isReply) {
        this.storyId = storyId;
        this.loggingParams = loggingParams;
        this.isReply = isReply;
        this.feedbackLogger = new ActionLogger3(injector, loggingParams == null ? null : loggingParams.funnelInstanceId);
        this.funnelLogger = (FunnelLogger) ServiceLocator.getInstance(49375, injector);
    }

    public final void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    /** The feedback the session's comments go to. */
    public final void bindFeedback(GraphQLFeedback graphQLFeedback) {
        this.feedback = graphQLFeedback;
    }

    /** Takes the feedback the props pushed to the view's sinks hold. */
    @Override
    public final void accept(Object obj) {
        bindFeedback(obj == null ? null : (GraphQLFeedback) ((FeedProps) obj).model);
    }

    /** Hands the session's listeners to the composer it now drives; null detaches the composer. */
    public final void attachComposer(InlineComposer inlineComposer) {
        if (this.composer != null && this.composer != inlineComposer) {
            this.composer.setMediaPickerListener(null);
            this.composer.setPlaceRecommendationButtonListener(null);
        }
        this.composer = inlineComposer;
        if (inlineComposer != null) {
            inlineComposer.setMediaPickerListener(this.mediaPickerListener);
            inlineComposer.setPlaceRecommendationButtonListener(this.placeRecommendationButtonListener);
        }
    }

    /** Detaches the composer and the feedback; the session is not used again. */
    public final void release() {
        attachComposer(null);
        this.feedback = null;
    }

    /** What the session's funnel actions are logged with: the story, the feedback and the anchor. */
    public static Map<String, String> getLoggingExtras(CommentsFunnelSession session) {
        Map<String, String> extras = new LinkedHashMap<>();
        extras.put("story_id", session.storyId);
        extras.put("feedback_id", session.feedback == null ? null : session.feedback.getId());
        extras.put("anchor_type", session.anchorType == null ? null : session.anchorType.name());
        return extras;
    }

    public final void hideOverlayView() {
        if (this.lithoView != null) {
            this.lithoView.setVisibility(View.GONE);
        }
    }

    /** Closes the composer shown and lets go of it. */
    public static void closeSession(CommentsFunnelSession session) {
        if (session.composerHost != null) {
            session.composerHost.setVisibility(View.GONE);
            session.composerHost = null;
        }
        session.attachComposer(null);
    }
}
