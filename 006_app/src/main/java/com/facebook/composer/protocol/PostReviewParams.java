package com.facebook.composer.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ComposerParcelableCreator;

/**
 * A published review, as handed back to the reviews list; only the reviewed page's id is read
 * from it.
 */
public final class PostReviewParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ComposerParcelableCreator(8);

    public final long pageId;

    public PostReviewParams(Parcel parcel) {
        this.pageId = parcel.readLong();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.pageId);
    }
}
