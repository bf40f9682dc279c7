package app.livingroom;

import com.facebook.api.ufiservices.common.AddCommentParams;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.model.GraphQLComment;

import java.util.List;

/** Collects what a new comment is sent with; the sticker is added once no media goes with it. */
public final class CommentRequestBuilder {
    public String clientMutationId;
    public long videoTimestamp;
    public CommentTrackingParams trackingParams;
    public ViewerContext viewerContext;
    public GraphQLComment comment;
    public List<String> placePageIds;
    public String mediaId;
    public String text;
    public String feedbackId;
    public String legacyFeedbackId;
    public String placeId;
    public String placeName;
    public String gifId;
    public String quickCommentQuality;
    public String stickerId;
    public String privacyType;
    public String replyParentId;
    public boolean preMutationCheck;
    public boolean isLive;

    public AddCommentParams build() {
        return new AddCommentParams(this);
    }
}
