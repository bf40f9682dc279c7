package app.livingroom;

import com.facebook.api.ufiservices.FetchSingleCommentParams;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.enums.GraphQLTopLevelCommentsOrdering;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.ufiservices.flyout.params.FeedbackFragmentConfigParams;
import com.facebook.ufiservices.flyout.params.FeedbackParams;
import com.facebook.ufiservices.flyout.params.InFeedGuideSelectedSuggestionParam;

/**
 * This is the mutable input for FeedbackParams. Its public fields are read when build() runs.
 */
public final class FeedbackParamsBuilder {
    public int position;
    public long timeSpentWritingStartTime;
    public FetchSingleCommentParams fetchSingleCommentParams;
    public FeedbackLoggingParams loggingParams;
    public FeedbackExtras extras;
    public StoryAttachmentHolder commentSource;
    public GraphQLTopLevelCommentsOrdering fallbackOrdering;
    public GraphQLTopLevelCommentsOrdering requestedOrdering;
    public GraphQLTopLevelCommentsOrdering commentOrdering;
    public GraphQLComment parentComment;
    public GraphQLComment focusedComment;
    public GraphQLFeedback feedback;
    public GraphQLFeedback commentFeedback;
    public TaggingProfile taggingProfile;
    public FeedbackFragmentConfigParams fragmentConfigParams;
    public InFeedGuideSelectedSuggestionParam guideSelectedSuggestion;
    public String actorId;
    public String storyId;
    public String requestId;
    public String loggingCategory;
    public String permalink;
    public String targetId;
    public String guideId;
    public String guideDisplayType;
    public String photoFBID;
    public String feedbackType;
    public boolean isCollapsed;
    public boolean feedbackVisible;
    public boolean isPinned;
    public boolean isFlyoutOpen;
    public boolean showKeyboard;
    public boolean shouldAnimate;
    public boolean showComposer;
    public boolean showPrecursorReplyView;
    public boolean allowReplies;
    /**
     * These -1 defaults hold only for fresh builders, because fromParams overwrites all three from
     * the source.
     */
    public int scrollOffset = -1;
    public boolean showHeader = false;
    public int focusIndex = -1;
    public int anchorIndex = -1;

    /**
     * Copies every field of params into a new builder, so a caller can change some fields and
     * build() a modified FeedbackParams.
     */
    public static FeedbackParamsBuilder fromParams(FeedbackParams params) {
        FeedbackParamsBuilder builder = new FeedbackParamsBuilder();
        builder.feedback = params.A0D;
        builder.fetchSingleCommentParams = params.A04;
        builder.fragmentConfigParams = params.A0G;
        builder.parentComment = params.A0B;
        builder.focusedComment = params.A0C;
        builder.storyId = params.A01();
        builder.permalink = params.A0N;
        builder.feedbackType = params.A0S;
        builder.targetId = params.A02();
        builder.commentFeedback = params.A0E;
        builder.loggingParams = params.A05;
        builder.showKeyboard = params.A0Y;
        builder.showComposer = params.A0a;
        builder.showPrecursorReplyView = params.A0b;
        Long startTime = params.A0I;
        // A null start time leaves the field at 0, because unboxing null would throw
        // NullPointerException.
        if (startTime != null) {
            builder.timeSpentWritingStartTime = startTime;
        }
        builder.loggingCategory = params.A0M;
        builder.requestId = params.A0L;
        builder.extras = params.A06;
        builder.feedbackVisible = params.A0V;
        builder.shouldAnimate = params.A0Z;
        builder.isPinned = params.A0W;
        builder.commentSource = params.A07;
        builder.photoFBID = params.A0R;
        builder.guideDisplayType = params.A0Q;
        builder.guideId = params.A0P;
        builder.position = params.A01;
        builder.actorId = params.A0J;
        builder.scrollOffset = params.A03;
        builder.allowReplies = params.A0c;
        builder.taggingProfile = params.A0F;
        builder.isCollapsed = params.A0U;
        builder.commentOrdering = params.A0A;
        builder.requestedOrdering = params.A09;
        builder.guideSelectedSuggestion = params.A0H;
        builder.isFlyoutOpen = params.A0X;
        builder.showHeader = params.A0T;
        builder.focusIndex = params.A02;
        builder.anchorIndex = params.A00;
        builder.fallbackOrdering = params.A08;
        return builder;
    }

    /**
     * Each call constructs a new FeedbackParams from the builder's current fields.
     */
    public final FeedbackParams build() {
        return new FeedbackParams(this);
    }
}
