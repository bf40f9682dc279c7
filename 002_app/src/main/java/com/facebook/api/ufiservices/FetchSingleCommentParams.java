package com.facebook.api.ufiservices;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.FetchSingleCommentParamsBuilder;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.redex.FeedbackApiParcelableCreator;

/**
 * What the fetch of one comment of a feedback is made with: the comment and feedback ids, the
 * ordering its comments are shown in and the fetch mode. The comment as already loaded goes with
 * it in memory, not in the parcel.
 */
public final class FetchSingleCommentParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FeedbackApiParcelableCreator(5);

    public final GraphQLComment comment;
    public final String commentId;
    public final String feedbackId;
    public final String orderingName;
    public final String mode;
    /** The top-level comment a fetched reply belongs to, the story and post of the feedback, and its group. */
    public final String commentRootId;
    public final String storyId;
    public final String postId;
    public final String groupId;
    /** The ordinal of the GraphQLTopLevelCommentsOrdering the comments are fetched in. */
    public final int orderingOrdinal;
    public final boolean viewPermalink;
    public final boolean shouldLog;
    public final boolean includeCommentsDisabledFields;

    public FetchSingleCommentParams(FetchSingleCommentParamsBuilder builder) {
        this.comment = builder.comment;
        this.commentId = builder.commentId;
        this.feedbackId = builder.feedbackId;
        this.orderingName = builder.orderingName;
        this.mode = builder.mode;
        this.commentRootId = builder.commentRootId;
        this.storyId = builder.storyId;
        this.postId = builder.postId;
        this.groupId = builder.groupId;
        this.orderingOrdinal = builder.orderingOrdinal;
        this.viewPermalink = builder.viewPermalink;
        this.shouldLog = builder.shouldLog;
        this.includeCommentsDisabledFields = builder.includeCommentsDisabledFields;
    }

    public FetchSingleCommentParams(Parcel parcel) {
        this.comment = null;
        this.commentId = parcel.readString();
        this.feedbackId = parcel.readString();
        this.orderingName = parcel.readString();
        this.mode = parcel.readString();
        this.commentRootId = parcel.readString();
        this.storyId = parcel.readString();
        this.postId = parcel.readString();
        this.groupId = parcel.readString();
        this.orderingOrdinal = parcel.readInt();
        this.viewPermalink = parcel.readInt() != 0;
        this.shouldLog = parcel.readInt() != 0;
        this.includeCommentsDisabledFields = parcel.readInt() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.commentId);
        parcel.writeString(this.feedbackId);
        parcel.writeString(this.orderingName);
        parcel.writeString(this.mode);
        parcel.writeString(this.commentRootId);
        parcel.writeString(this.storyId);
        parcel.writeString(this.postId);
        parcel.writeString(this.groupId);
        parcel.writeInt(this.orderingOrdinal);
        parcel.writeInt(this.viewPermalink ? 1 : 0);
        parcel.writeInt(this.shouldLog ? 1 : 0);
        parcel.writeInt(this.includeCommentsDisabledFields ? 1 : 0);
    }
}
