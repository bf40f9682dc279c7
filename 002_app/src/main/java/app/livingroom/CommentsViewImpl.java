package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.ufiservices.flyout.params.InFeedGuideSelectedSuggestionParam;

/**
 * The flyout's comment composer with the comment list it renders: the list and its render key, the
 * reply being written (its target and the actor mentioned), and whether the viewer may comment.
 */
public class CommentsViewImpl extends CommentComposerView {
    public Object commentList;
    public Object renderKey;
    public ScopeSnapshot scopeOwner;
    public FeedbackDataHolder perfLogger;
    public boolean canViewerComment;
    public String replyTargetId;
    public GraphQLActor replyActor;
    public InFeedGuideSelectedSuggestionParam guideSuggestion;
    /** Set when the flyout was opened from another surface, as its logging shows. */
    public boolean fromSourceSurface;
    public boolean rendered;

    public CommentsViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts a reply that mentions the profile named; the id is the mentioned profile's. */
    public void setReplyMention(String displayName, String profileId) {
        this.replyTargetId = profileId;
        setPrefilledText(displayName + " ");
    }

    public void setReplyActor(GraphQLActor actor) {
        this.replyActor = actor;
    }

    /** Ready once a list is bound and, unless forced, it was not rendered yet. */
    public static boolean isReadyToRender(CommentsViewImpl commentsViewImpl, boolean force) {
        return commentsViewImpl.commentList != null && (force || !commentsViewImpl.rendered);
    }

    public static void onRenderComplete(CommentsViewImpl commentsViewImpl) {
        commentsViewImpl.rendered = true;
    }
}
