package com.facebook.composer.publish.errordetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ComposerPublishParcelableCreator;

/** How a publish attempt failed: whether trying again can help. */
public final class ErrorDetails implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ComposerPublishParcelableCreator(5);
    public final boolean retryable;

    /** For the JSON reader, which fills the field from a stored row. */
    private ErrorDetails() {
        this.retryable = false;
    }

    public ErrorDetails(Parcel parcel) {
        this.retryable = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.retryable ? 1 : 0);
    }
}
