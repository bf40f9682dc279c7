/*
 * Holds the options a comments screen is opened with, as one bundle that can be handed on. The
 * builder constructor copies each builder field across, renaming some and turning an unset writing
 * start time into null. The Parcel constructor rebuilds the same state from a Parcel.
 * writeToParcel and the Parcel constructor must walk the fields in the same order with matching
 * write and read calls, because a Parcel keeps no field names. feedbackLoggingParams is the one
 * field that is not final, so code holding an instance can swap it after construction, and the
 * swapped value is what gets parcelled.
 */
package com.facebook.ufiservices.flyout.params;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.FeedProps;
import app.livingroom.FeedbackExtras;
import app.livingroom.FeedbackParamsBuilder;
import app.livingroom.StoryAttachmentHolder;
import com.facebook.api.ufiservices.FetchSingleCommentParams;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.enums.GraphQLTopLevelCommentsOrdering;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.tagging.model.TaggingProfile;

/**
 * The parameters a feedback (comments) screen is opened with; FeedbackParamsBuilder builds them.
 * The models (feedback, comments, story props) are carried as values, so a parcel only takes them
 * where they can be written.
 */
public final class FeedbackParams implements Parcelable {
    /**
     * Android finds this static field by name to rebuild instances from a Parcel. createFromParcel
     * hands the Parcel to the Parcel constructor, which reads from the Parcel's current position.
     */
    public static final Parcelable.Creator<FeedbackParams> CREATOR = new Parcelable.Creator<FeedbackParams>() {
        @Override
        public FeedbackParams createFromParcel(Parcel parcel) {
            return new FeedbackParams(parcel);
        }

        @Override
        public FeedbackParams[] newArray(int size) {
            // Returns an array of size nulls, for Parcel code that reads typed arrays.
            return new FeedbackParams[size];
        }
    };
    /**
     * The post's feedback model. getFeedbackId and getLegacyApiPostId derive their ids from it
     * first. It is parcelled with writeValue, so its class must be one writeValue can marshal.
     */
    public final GraphQLFeedback feedback;
    /**
     * Parcelled as a Parcelable. getLegacyApiPostId falls back to its postId when feedback is
     * null.
     */
    public final FetchSingleCommentParams fetchSingleCommentParams;
    /**
     * Taken from the builder's fragmentConfigParams.
     */
    public final FeedbackFragmentConfigParams displayOptions;
    public final GraphQLComment parentComment;
    /**
     * Taken from the builder's focusedComment, not from a builder field of the same name.
     */
    public final GraphQLComment topLevelComment;
    public final GraphQLComment deeplinkReplyComment;
    /**
     * Taken from the builder's commentFeedback.
     */
    public final GraphQLFeedback parentFeedback;
    public final FeedProps storyProps;
    /**
     * Taken from the builder's commentSource.
     */
    public final StoryAttachmentHolder storyAttachmentHolder;
    /**
     * Not final, unlike the other fields: it can be replaced after construction, and writeToParcel
     * writes whatever value it holds at that moment.
     */
    public FeedbackLoggingParams feedbackLoggingParams;
    public final TaggingProfile taggingProfile;
    public final InFeedGuideSelectedSuggestionParam guideSuggestionParam;
    public final FeedbackExtras extras;
    /**
     * The three orderings are parcelled as Serializable values, and a null stays null across a
     * Parcel.
     */
    public final GraphQLTopLevelCommentsOrdering commentOrderType;
    public final GraphQLTopLevelCommentsOrdering requestedOrdering;
    public final GraphQLTopLevelCommentsOrdering fallbackOrdering;
    public final String storyId;
    public final String permalink;
    public final String feedbackType;
    public final String targetId;
    public final String loggingCategory;
    public final String requestId;
    public final String photoFBID;
    public final String guideDisplayType;
    public final String guideId;
    public final String actorId;
    public final String deeplinkCommentId;
    public final String focusedReplyCommentId;
    public final String focusedTopLevelCommentId;
    /**
     * Boxed so that an absent group (null) differs from every numeric id, including 0. writeValue
     * and readValue carry the null through a Parcel.
     */
    public final Long groupId;
    public final String cachedTrackingId;
    public final String cachedFeedbackId;
    public final String promptTitle;
    public final String promptBody;
    public final String promptButtonText;
    /**
     * Boxed so that an unset start time is null rather than 0. The builder constructor makes that
     * conversion, and the Parcel keeps the null.
     */
    public final Long timestamp;
    /**
     * Primitive, so 0 is an ordinary value here and is parcelled as it is, unlike timestamp.
     */
    public final long permalinkLastSeenTimestamp;
    public final long commentRepliesLastSeenTimestamp;
    /**
     * Taken from the builder's position.
     */
    public final int storyPosition;
    public final int scrollOffset;
    public final int focusIndex;
    public final int anchorIndex;
    public final int composerEntryMode;
    /**
     * Taken from the builder's showKeyboard.
     */
    public final boolean showKeyboardOnFirstLoad;
    public final boolean showComposer;
    public final boolean showPrecursorReplyView;
    public final boolean feedbackVisible;
    public final boolean shouldAnimate;
    public final boolean isPinned;
    public final boolean allowReplies;
    public final boolean isCollapsed;
    public final boolean isFlyoutOpen;
    public final boolean showHeader;
    public final boolean enableUnseenComments;
    public final boolean canViewerCommentOptimistic;
    public final boolean showLikers;
    public final boolean shouldFetchPrivateReplyContext;
    public final boolean scrollToBottomOnFirstLoad;
    public final boolean isOptimisticPost;
    public final boolean includeCommentsDisabledFields;
    public final boolean hideSuggestedCommentsBanner;
    public final boolean autoScroll;

    /**
     * Copies each builder field into its final field. The models are assigned by reference, so
     * this instance and the builder share the same feedback, comment and story objects. timestamp
     * is the only field converted rather than copied.
     */
    public FeedbackParams(FeedbackParamsBuilder builder) {
        this.feedback = builder.feedback;
        this.fetchSingleCommentParams = builder.fetchSingleCommentParams;
        this.displayOptions = builder.fragmentConfigParams;
        this.parentComment = builder.parentComment;
        this.topLevelComment = builder.focusedComment;
        this.deeplinkReplyComment = builder.deeplinkReplyComment;
        this.parentFeedback = builder.commentFeedback;
        this.storyProps = builder.storyProps;
        this.storyAttachmentHolder = builder.commentSource;
        this.feedbackLoggingParams = builder.loggingParams;
        this.taggingProfile = builder.taggingProfile;
        this.guideSuggestionParam = builder.guideSelectedSuggestion;
        this.extras = builder.extras;
        this.commentOrderType = builder.commentOrdering;
        this.requestedOrdering = builder.requestedOrdering;
        this.fallbackOrdering = builder.fallbackOrdering;
        this.storyId = builder.storyId;
        this.permalink = builder.permalink;
        this.feedbackType = builder.feedbackType;
        this.targetId = builder.targetId;
        this.loggingCategory = builder.loggingCategory;
        this.requestId = builder.requestId;
        this.photoFBID = builder.photoFBID;
        this.guideDisplayType = builder.guideDisplayType;
        this.guideId = builder.guideId;
        this.actorId = builder.actorId;
        this.deeplinkCommentId = builder.deeplinkCommentId;
        this.focusedReplyCommentId = builder.focusedReplyCommentId;
        this.focusedTopLevelCommentId = builder.focusedTopLevelCommentId;
        this.groupId = builder.groupId;
        this.cachedTrackingId = builder.cachedTrackingId;
        this.cachedFeedbackId = builder.cachedFeedbackId;
        this.promptTitle = builder.promptTitle;
        this.promptBody = builder.promptBody;
        this.promptButtonText = builder.promptButtonText;
        // An unset start time (0) is carried as null.
        this.timestamp = builder.timeSpentWritingStartTime == 0 ? null : Long.valueOf(builder.timeSpentWritingStartTime);
        this.permalinkLastSeenTimestamp = builder.permalinkLastSeenTimestamp;
        this.commentRepliesLastSeenTimestamp = builder.commentRepliesLastSeenTimestamp;
        this.storyPosition = builder.position;
        this.scrollOffset = builder.scrollOffset;
        this.focusIndex = builder.focusIndex;
        this.anchorIndex = builder.anchorIndex;
        this.composerEntryMode = builder.composerEntryMode;
        this.showKeyboardOnFirstLoad = builder.showKeyboard;
        this.showComposer = builder.showComposer;
        this.showPrecursorReplyView = builder.showPrecursorReplyView;
        this.feedbackVisible = builder.feedbackVisible;
        this.shouldAnimate = builder.shouldAnimate;
        this.isPinned = builder.isPinned;
        this.allowReplies = builder.allowReplies;
        this.isCollapsed = builder.isCollapsed;
        this.isFlyoutOpen = builder.isFlyoutOpen;
        this.showHeader = builder.showHeader;
        this.enableUnseenComments = builder.enableUnseenComments;
        this.canViewerCommentOptimistic = builder.canViewerCommentOptimistic;
        this.showLikers = builder.showLikers;
        this.shouldFetchPrivateReplyContext = builder.shouldFetchPrivateReplyContext;
        this.scrollToBottomOnFirstLoad = builder.scrollToBottomOnFirstLoad;
        this.isOptimisticPost = builder.isOptimisticPost;
        this.includeCommentsDisabledFields = builder.includeCommentsDisabledFields;
        this.hideSuggestedCommentsBanner = builder.hideSuggestedCommentsBanner;
        this.autoScroll = builder.autoScroll;
    }

    /**
     * Rebuilds an instance from a Parcel that writeToParcel filled. Each read must match the write
     * at the same position in both type and call. Adding, removing or reordering a field in one
     * method without the other shifts every later read onto the wrong bytes.
     */
    public FeedbackParams(Parcel parcel) {
        // readValue first reads the type tag that writeValue stored, so a null written here comes
        // back as null. The cast fails if a different type was written at this position.
        this.feedback = (GraphQLFeedback) parcel.readValue(FeedbackParams.class.getClassLoader());
        // readParcelable reads the class name from the Parcel and loads that class with the given
        // class loader. A null written by writeParcelable reads back as null.
        this.fetchSingleCommentParams = parcel.readParcelable(FetchSingleCommentParams.class.getClassLoader());
        this.displayOptions = parcel.readParcelable(FeedbackFragmentConfigParams.class.getClassLoader());
        this.parentComment = (GraphQLComment) parcel.readValue(FeedbackParams.class.getClassLoader());
        this.topLevelComment = (GraphQLComment) parcel.readValue(FeedbackParams.class.getClassLoader());
        this.deeplinkReplyComment = (GraphQLComment) parcel.readValue(FeedbackParams.class.getClassLoader());
        this.parentFeedback = (GraphQLFeedback) parcel.readValue(FeedbackParams.class.getClassLoader());
        this.storyProps = (FeedProps) parcel.readValue(FeedbackParams.class.getClassLoader());
        this.storyAttachmentHolder = (StoryAttachmentHolder) parcel.readValue(FeedbackParams.class.getClassLoader());
        this.feedbackLoggingParams = parcel.readParcelable(FeedbackLoggingParams.class.getClassLoader());
        this.taggingProfile = parcel.readParcelable(TaggingProfile.class.getClassLoader());
        this.guideSuggestionParam = parcel.readParcelable(InFeedGuideSelectedSuggestionParam.class.getClassLoader());
        this.extras = parcel.readParcelable(FeedbackExtras.class.getClassLoader());
        // Returns null when null was written.
        this.commentOrderType = (GraphQLTopLevelCommentsOrdering) parcel.readSerializable();
        this.requestedOrdering = (GraphQLTopLevelCommentsOrdering) parcel.readSerializable();
        this.fallbackOrdering = (GraphQLTopLevelCommentsOrdering) parcel.readSerializable();
        this.storyId = parcel.readString();
        this.permalink = parcel.readString();
        this.feedbackType = parcel.readString();
        this.targetId = parcel.readString();
        this.loggingCategory = parcel.readString();
        this.requestId = parcel.readString();
        this.photoFBID = parcel.readString();
        this.guideDisplayType = parcel.readString();
        this.guideId = parcel.readString();
        this.actorId = parcel.readString();
        this.deeplinkCommentId = parcel.readString();
        this.focusedReplyCommentId = parcel.readString();
        this.focusedTopLevelCommentId = parcel.readString();
        // Read with Long's class loader, and a null group id stays null.
        this.groupId = (Long) parcel.readValue(Long.class.getClassLoader());
        this.cachedTrackingId = parcel.readString();
        this.cachedFeedbackId = parcel.readString();
        this.promptTitle = parcel.readString();
        this.promptBody = parcel.readString();
        this.promptButtonText = parcel.readString();
        // Null when the builder had no writing start time, as writeValue stored it.
        this.timestamp = (Long) parcel.readValue(FeedbackParams.class.getClassLoader());
        this.permalinkLastSeenTimestamp = parcel.readLong();
        this.commentRepliesLastSeenTimestamp = parcel.readLong();
        this.storyPosition = parcel.readInt();
        this.scrollOffset = parcel.readInt();
        this.focusIndex = parcel.readInt();
        this.anchorIndex = parcel.readInt();
        this.composerEntryMode = parcel.readInt();
        // Each boolean was written as an int, 1 or 0, and any nonzero int reads as true.
        this.showKeyboardOnFirstLoad = parcel.readInt() != 0;
        this.showComposer = parcel.readInt() != 0;
        this.showPrecursorReplyView = parcel.readInt() != 0;
        this.feedbackVisible = parcel.readInt() != 0;
        this.shouldAnimate = parcel.readInt() != 0;
        this.isPinned = parcel.readInt() != 0;
        this.allowReplies = parcel.readInt() != 0;
        this.isCollapsed = parcel.readInt() != 0;
        this.isFlyoutOpen = parcel.readInt() != 0;
        this.showHeader = parcel.readInt() != 0;
        this.enableUnseenComments = parcel.readInt() != 0;
        this.canViewerCommentOptimistic = parcel.readInt() != 0;
        this.showLikers = parcel.readInt() != 0;
        this.shouldFetchPrivateReplyContext = parcel.readInt() != 0;
        this.scrollToBottomOnFirstLoad = parcel.readInt() != 0;
        this.isOptimisticPost = parcel.readInt() != 0;
        this.includeCommentsDisabledFields = parcel.readInt() != 0;
        this.hideSuggestedCommentsBanner = parcel.readInt() != 0;
        this.autoScroll = parcel.readInt() != 0;
    }

    public final GraphQLFeedback getFeedback() {
        return this.feedback;
    }

    public final String getFeedbackId() {
        // Null when no feedback is set; otherwise the id the feedback model returns.
        return this.feedback == null ? null : this.feedback.getId();
    }

    /** The post's legacy id: the feedback's, or, before the feedback is known, the fetched comment's post. */
    public final String getLegacyApiPostId() {
        // A set feedback wins even when its own legacy id is null; the fallback is used only when
        // feedback is null. For example, with feedback null and fetchSingleCommentParams.postId
        // "42", the result is "42". With both null, the result is null.
        if (this.feedback != null) {
            return this.feedback.getLegacyApiPostId();
        }
        return this.fetchSingleCommentParams == null ? null : this.fetchSingleCommentParams.postId;
    }

    @Override
    public final int describeContents() {
        // 0 means no special object, such as a file descriptor, is flagged in the contents.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeValue stores a type tag and then the value. It throws a RuntimeException if the
        // object's class is not a kind a Parcel can marshal.
        parcel.writeValue(this.feedback);
        // writeParcelable writes the class name before the contents, or a null marker when the
        // field is null.
        parcel.writeParcelable(this.fetchSingleCommentParams, flags);
        parcel.writeParcelable(this.displayOptions, flags);
        parcel.writeValue(this.parentComment);
        parcel.writeValue(this.topLevelComment);
        parcel.writeValue(this.deeplinkReplyComment);
        parcel.writeValue(this.parentFeedback);
        parcel.writeValue(this.storyProps);
        parcel.writeValue(this.storyAttachmentHolder);
        parcel.writeParcelable(this.feedbackLoggingParams, flags);
        parcel.writeParcelable(this.taggingProfile, flags);
        parcel.writeParcelable(this.guideSuggestionParam, flags);
        parcel.writeParcelable(this.extras, flags);
        // Enum values go in as Serializable, so the read side needs readSerializable.
        parcel.writeSerializable(this.commentOrderType);
        parcel.writeSerializable(this.requestedOrdering);
        parcel.writeSerializable(this.fallbackOrdering);
        parcel.writeString(this.storyId);
        parcel.writeString(this.permalink);
        parcel.writeString(this.feedbackType);
        parcel.writeString(this.targetId);
        parcel.writeString(this.loggingCategory);
        parcel.writeString(this.requestId);
        parcel.writeString(this.photoFBID);
        parcel.writeString(this.guideDisplayType);
        parcel.writeString(this.guideId);
        parcel.writeString(this.actorId);
        parcel.writeString(this.deeplinkCommentId);
        parcel.writeString(this.focusedReplyCommentId);
        parcel.writeString(this.focusedTopLevelCommentId);
        // Written with writeValue rather than writeLong, so a null group id survives.
        parcel.writeValue(this.groupId);
        parcel.writeString(this.cachedTrackingId);
        parcel.writeString(this.cachedFeedbackId);
        parcel.writeString(this.promptTitle);
        parcel.writeString(this.promptBody);
        parcel.writeString(this.promptButtonText);
        // Null when the builder's start time was 0, and writeValue keeps that null.
        parcel.writeValue(this.timestamp);
        // Written as plain longs, matching readLong in the Parcel constructor.
        parcel.writeLong(this.permalinkLastSeenTimestamp);
        parcel.writeLong(this.commentRepliesLastSeenTimestamp);
        // The ints are written as they are and read back with readInt in the same order.
        parcel.writeInt(this.storyPosition);
        parcel.writeInt(this.scrollOffset);
        parcel.writeInt(this.focusIndex);
        parcel.writeInt(this.anchorIndex);
        parcel.writeInt(this.composerEntryMode);
        // Booleans travel as 1 or 0 and are read back with readInt() != 0.
        parcel.writeInt(this.showKeyboardOnFirstLoad ? 1 : 0);
        parcel.writeInt(this.showComposer ? 1 : 0);
        parcel.writeInt(this.showPrecursorReplyView ? 1 : 0);
        parcel.writeInt(this.feedbackVisible ? 1 : 0);
        parcel.writeInt(this.shouldAnimate ? 1 : 0);
        parcel.writeInt(this.isPinned ? 1 : 0);
        parcel.writeInt(this.allowReplies ? 1 : 0);
        parcel.writeInt(this.isCollapsed ? 1 : 0);
        parcel.writeInt(this.isFlyoutOpen ? 1 : 0);
        parcel.writeInt(this.showHeader ? 1 : 0);
        parcel.writeInt(this.enableUnseenComments ? 1 : 0);
        parcel.writeInt(this.canViewerCommentOptimistic ? 1 : 0);
        parcel.writeInt(this.showLikers ? 1 : 0);
        parcel.writeInt(this.shouldFetchPrivateReplyContext ? 1 : 0);
        parcel.writeInt(this.scrollToBottomOnFirstLoad ? 1 : 0);
        parcel.writeInt(this.isOptimisticPost ? 1 : 0);
        parcel.writeInt(this.includeCommentsDisabledFields ? 1 : 0);
        parcel.writeInt(this.hideSuggestedCommentsBanner ? 1 : 0);
        parcel.writeInt(this.autoScroll ? 1 : 0);
    }
}
