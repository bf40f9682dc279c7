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

    public FetchSingleCommentParams(FetchSingleCommentParamsBuilder builder) {
        this.comment = builder.comment;
        this.commentId = builder.commentId;
        this.feedbackId = builder.feedbackId;
        this.orderingName = builder.orderingName;
        this.mode = builder.mode;
    }

    public FetchSingleCommentParams(Parcel parcel) {
        this.comment = null;
        this.commentId = parcel.readString();
        this.feedbackId = parcel.readString();
        this.orderingName = parcel.readString();
        this.mode = parcel.readString();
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
    }
}
