package com.facebook.photos.upload.operation;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.ExceptionInterpreter;
import com.facebook.redex.PhotoUploadParcelCreator;

/**
 * Why an upload stopped: whether it was a network error, which does not count as a non-network
 * failure, and whether a retry may work.
 */
public final class UploadInterruptionCause implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PhotoUploadParcelCreator(9);
    public final boolean networkError;
    public final boolean mayRetry;

    public UploadInterruptionCause(ExceptionInterpreter interpreter) {
        this.networkError = interpreter.isNetworkError();
        this.mayRetry = interpreter.mayRetry();
    }

    public UploadInterruptionCause(Parcel parcel) {
        this.networkError = parcel.readInt() != 0;
        this.mayRetry = parcel.readInt() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.networkError ? 1 : 0);
        parcel.writeInt(this.mayRetry ? 1 : 0);
    }
}
