/*
 * Parcelable pair of identifiers passed to the review-deleting operation. Both fields are final,
 * and nothing here checks them for null.
 */
package com.facebook.common.pagesprotocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CommonUtilParcelCreator;

/**
 * What the delete_page_review operation takes: the page and the review on it to delete.
 */
public final class DeletePageReviewParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CommonUtilParcelCreator(6);
    public final String pageId;
    public final String reviewId;

    public DeletePageReviewParams(String pageId, String reviewId) {
        this.pageId = pageId;
        this.reviewId = reviewId;
    }

    /**
     * Reads pageId then reviewId, the order writeToParcel writes them; swapping either side alone
     * would swap the two ids.
     */
    public DeletePageReviewParams(Parcel parcel) {
        this.pageId = parcel.readString();
        this.reviewId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.pageId);
        parcel.writeString(this.reviewId);
    }
}
