/*
 * Holds every field of a FeedbackParams in mutable form. Callers either start from a fresh
 * builder, where fields keep Java defaults except the -1 indexes, or call from, which copies an
 * existing FeedbackParams so selected fields can be changed. build then hands the builder to the
 * FeedbackParams constructor.
 */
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
 * All fields are public and set directly, and the builder validates none of them itself.
 */
public final class FeedbackParamsBuilder {
    public int position;
    /**
     * A primitive long, so a source with no timestamp leaves it at 0 rather than null.
     */
    public long timeSpentWritingStartTime;
    /**
     * openReplies sets this only when a config flag is on and both ids were found; from copies it
     * as is.
     */
    public FetchSingleCommentParams fetchSingleCommentParams;
    public FeedbackLoggingParams loggingParams;
    public FeedbackExtras extras;
    public StoryAttachmentHolder commentSource;
    /**
     * These are three separate orderings; from copies each one from its own source field, and
     * commentOrdering comes from commentOrderType.
     */
    public GraphQLTopLevelCommentsOrdering fallbackOrdering;
    public GraphQLTopLevelCommentsOrdering requestedOrdering;
    public GraphQLTopLevelCommentsOrdering commentOrdering;
    public GraphQLComment parentComment;
    public GraphQLComment focusedComment;
    public GraphQLFeedback feedback;
    /**
     * from fills this from the source's parentFeedback; openReplies puts the rebuilt feedback
     * here.
     */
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
    /** Whether the flyout opens from a notification; false when it opens from a feed. */
    public boolean isFromNotification;
    public boolean isPinned;
    public boolean isFlyoutOpen;
    public boolean showKeyboard;
    public boolean shouldAnimate;
    public boolean showComposer;
    public boolean showPrecursorReplyView;
    public boolean allowReplies;
    public GraphQLComment deeplinkReplyComment;
    public FeedProps storyProps;
    public String deeplinkCommentId;
    public String focusedReplyCommentId;
    public String focusedTopLevelCommentId;
    public Long groupId;
    public String cachedTrackingId;
    public String cachedFeedbackId;
    public String promptTitle;
    public String promptBody;
    public String promptButtonText;
    public long permalinkLastSeenTimestamp;
    public long commentRepliesLastSeenTimestamp;
    public int composerEntryMode;
    public boolean enableUnseenComments;
    public boolean canViewerCommentOptimistic;
    public boolean showLikers;
    public boolean shouldFetchPrivateReplyContext;
    public boolean scrollToBottomOnFirstLoad;
    public boolean isOptimisticPost;
    public boolean includeCommentsDisabledFields;
    public boolean hideSuggestedCommentsBanner;
    public boolean autoScroll;
    /**
     * These -1 defaults hold only for fresh builders, because from overwrites all three from
     * the source.
     */
    public int scrollOffset = -1;
    /**
     * from copies this too, so false holds only for a fresh builder.
     */
    public boolean showHeader = false;
    public int focusIndex = -1;
    public int anchorIndex = -1;

    /**
     * Copies every field except isFromNotification, which stays false on the returned builder.
     */
    public static FeedbackParamsBuilder from(FeedbackParams params) {
        FeedbackParamsBuilder builder = new FeedbackParamsBuilder();
        builder.feedback = params.feedback;
        builder.fetchSingleCommentParams = params.fetchSingleCommentParams;
        // Several names change across the copy: displayOptions becomes fragmentConfigParams,
        // topLevelComment focusedComment, parentFeedback commentFeedback, and
        // storyAttachmentHolder commentSource.
        builder.fragmentConfigParams = params.displayOptions;
        builder.parentComment = params.parentComment;
        builder.focusedComment = params.topLevelComment;
        builder.deeplinkReplyComment = params.deeplinkReplyComment;
        builder.commentFeedback = params.parentFeedback;
        builder.storyProps = params.storyProps;
        builder.commentSource = params.storyAttachmentHolder;
        builder.loggingParams = params.feedbackLoggingParams;
        builder.taggingProfile = params.taggingProfile;
        builder.guideSelectedSuggestion = params.guideSuggestionParam;
        builder.extras = params.extras;
        builder.commentOrdering = params.commentOrderType;
        builder.requestedOrdering = params.requestedOrdering;
        builder.fallbackOrdering = params.fallbackOrdering;
        builder.storyId = params.storyId;
        builder.permalink = params.permalink;
        builder.feedbackType = params.feedbackType;
        builder.targetId = params.targetId;
        builder.loggingCategory = params.loggingCategory;
        builder.requestId = params.requestId;
        builder.photoFBID = params.photoFBID;
        builder.guideDisplayType = params.guideDisplayType;
        builder.guideId = params.guideId;
        builder.actorId = params.actorId;
        builder.deeplinkCommentId = params.deeplinkCommentId;
        builder.focusedReplyCommentId = params.focusedReplyCommentId;
        builder.focusedTopLevelCommentId = params.focusedTopLevelCommentId;
        builder.groupId = params.groupId;
        builder.cachedTrackingId = params.cachedTrackingId;
        builder.cachedFeedbackId = params.cachedFeedbackId;
        builder.promptTitle = params.promptTitle;
        builder.promptBody = params.promptBody;
        builder.promptButtonText = params.promptButtonText;
        builder.permalinkLastSeenTimestamp = params.permalinkLastSeenTimestamp;
        builder.commentRepliesLastSeenTimestamp = params.commentRepliesLastSeenTimestamp;
        // storyPosition lands in position, and further down showKeyboardOnFirstLoad lands in
        // showKeyboard.
        builder.position = params.storyPosition;
        builder.scrollOffset = params.scrollOffset;
        builder.focusIndex = params.focusIndex;
        builder.anchorIndex = params.anchorIndex;
        builder.composerEntryMode = params.composerEntryMode;
        builder.showKeyboard = params.showKeyboardOnFirstLoad;
        builder.showComposer = params.showComposer;
        builder.showPrecursorReplyView = params.showPrecursorReplyView;
        builder.feedbackVisible = params.feedbackVisible;
        builder.shouldAnimate = params.shouldAnimate;
        builder.isPinned = params.isPinned;
        builder.allowReplies = params.allowReplies;
        builder.isCollapsed = params.isCollapsed;
        builder.isFlyoutOpen = params.isFlyoutOpen;
        builder.showHeader = params.showHeader;
        builder.enableUnseenComments = params.enableUnseenComments;
        builder.canViewerCommentOptimistic = params.canViewerCommentOptimistic;
        builder.showLikers = params.showLikers;
        builder.shouldFetchPrivateReplyContext = params.shouldFetchPrivateReplyContext;
        builder.scrollToBottomOnFirstLoad = params.scrollToBottomOnFirstLoad;
        builder.isOptimisticPost = params.isOptimisticPost;
        builder.includeCommentsDisabledFields = params.includeCommentsDisabledFields;
        builder.hideSuggestedCommentsBanner = params.hideSuggestedCommentsBanner;
        builder.autoScroll = params.autoScroll;
        // A null timestamp is skipped because unboxing it into the long field would throw; the
        // start time then keeps its 0 default.
        Long startTime = params.timestamp;
        if (startTime != null) {
            builder.timeSpentWritingStartTime = startTime;
        }
        return builder;
    }

    /**
     * The builder is not reset, so later changes and another build start from the same field
     * values.
     */
    public final FeedbackParams build() {
        return new FeedbackParams(this);
    }
}
