package com.facebook.api.ufiservices.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CommentRequestBuilder;
import app.livingroom.CommentTrackingParams;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.redex.FeedbackApiParcelableCreator;

import java.util.List;

/**
 * What a new comment is sent with. The parcel carries none of its fields.
 */
public final class AddCommentParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FeedbackApiParcelableCreator(6);
    /** The client mutation id, which also tags the request. */
    public String A00;
    /** Where in the video the comment was made, in seconds; live when A0K is set. */
    public long A01;
    public CommentTrackingParams A02;
    /** The page the comment is posted as, or null for the viewer's own context. */
    public ViewerContext A03;
    /** The comment shown before the server answers; its text is sent when A07 is set. */
    public GraphQLComment A04;
    /** Page ids of a place recommendation. */
    public List<String> A05;
    /** The uploaded media id, the gif id, and the recommended place's id and name. */
    public String A06;
    public String A0D;
    public String A0A;
    public String A0B;
    public String A07;
    /** The feedback id and legacy feedback id the comment goes to. */
    public String A09;
    public String A0C;
    /** Set for a live quick comment. */
    public String A0E;
    /** The sticker sent with the comment. */
    public String A0F;
    public String A0G;
    /** The id of the comment this one replies to. */
    public String A0H;
    public boolean A0J;
    public boolean A0K;

    public AddCommentParams(Parcel parcel) {
    }

    public AddCommentParams(CommentRequestBuilder builder) {
        this.A00 = builder.clientMutationId;
        this.A01 = builder.videoTimestamp;
        this.A02 = builder.trackingParams;
        this.A03 = builder.viewerContext;
        this.A04 = builder.comment;
        this.A05 = builder.placePageIds;
        this.A06 = builder.mediaId;
        this.A07 = builder.text;
        this.A09 = builder.feedbackId;
        this.A0A = builder.placeId;
        this.A0B = builder.placeName;
        this.A0C = builder.legacyFeedbackId;
        this.A0D = builder.gifId;
        this.A0E = builder.quickCommentQuality;
        this.A0F = builder.stickerId;
        this.A0G = builder.privacyType;
        this.A0H = builder.replyParentId;
        this.A0J = builder.preMutationCheck;
        this.A0K = builder.isLive;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
