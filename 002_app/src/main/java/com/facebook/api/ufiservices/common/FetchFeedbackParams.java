/*
 * Holds the immutable input of a feedback fetch, built once from FetchFeedbackParamsBuilder by
 * copying it field by field, then sent between components as a parcel. The Parcel constructor
 * reads back exactly what writeToParcel wrote, in the same order, so adding or reordering a field
 * means changing both together.
 */
package com.facebook.api.ufiservices.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.FetchFeedbackParamsBuilder;
import app.livingroom.FreshnessPolicy;

import com.facebook.redex.UfiServicesParcelableCreator;

/**
 * The input of a feedback fetch: the feedback, how fresh it must be, how many comments in which
 * order and from which cursors, and where the fetch comes from. It travels as a parcel through the
 * shared UfiServicesParcelableCreator.
 */
public final class FetchFeedbackParams implements Parcelable {
    /**
     * Android looks up this public static CREATOR to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<FetchFeedbackParams> CREATOR = new UfiServicesParcelableCreator(0);

    public final String feedbackId;
    public final FreshnessPolicy freshness;
    public final int commentCount;
    public final boolean isPrefetch;
    public final boolean includeHeader;
    public final String commentOrder;
    public final String afterCursor;
    public final String beforeCursor;
    public final String feedbackSource;
    public final String feedLocation;
    public final String entryPoint;

    public FetchFeedbackParams(FetchFeedbackParamsBuilder builder) {
        this.feedbackId = builder.feedbackId;
        this.freshness = builder.freshness;
        // Builder values are copied as they are; nothing is checked here, so nulls and any comment
        // count pass straight through.
        this.commentCount = builder.mCommentCount;
        this.isPrefetch = builder.mIsPrefetch;
        this.includeHeader = builder.mIncludeHeader;
        this.commentOrder = builder.mCommentOrder;
        this.afterCursor = builder.mAfterCursor;
        this.beforeCursor = builder.mBeforeCursor;
        this.feedbackSource = builder.mFeedbackSource;
        this.feedLocation = builder.mFeedLocation;
        this.entryPoint = builder.mEntryPoint;
    }

    public FetchFeedbackParams(Parcel parcel) {
        this.feedbackId = parcel.readString();
        String freshnessName = parcel.readString();
        // The freshness policy travels by constant name: null is written as a null string and read
        // back as null, and an unknown name makes valueOf throw.
        this.freshness = freshnessName == null ? null : FreshnessPolicy.valueOf(freshnessName);
        this.commentCount = parcel.readInt();
        // Booleans travel as ints: any non-zero value reads as true, and writeToParcel writes only
        // 1 or 0.
        this.isPrefetch = parcel.readInt() != 0;
        this.includeHeader = parcel.readInt() != 0;
        this.commentOrder = parcel.readString();
        this.afterCursor = parcel.readString();
        this.beforeCursor = parcel.readString();
        this.feedbackSource = parcel.readString();
        this.feedLocation = parcel.readString();
        this.entryPoint = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here is the read order of the Parcel constructor.
        parcel.writeString(this.feedbackId);
        parcel.writeString(this.freshness == null ? null : this.freshness.name());
        parcel.writeInt(this.commentCount);
        parcel.writeInt(this.isPrefetch ? 1 : 0);
        parcel.writeInt(this.includeHeader ? 1 : 0);
        parcel.writeString(this.commentOrder);
        parcel.writeString(this.afterCursor);
        parcel.writeString(this.beforeCursor);
        parcel.writeString(this.feedbackSource);
        parcel.writeString(this.feedLocation);
        parcel.writeString(this.entryPoint);
    }
}
