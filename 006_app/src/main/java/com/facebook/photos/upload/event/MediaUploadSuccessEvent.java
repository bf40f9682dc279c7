package com.facebook.photos.upload.event;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.MediaUploadEvent;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.redex.PhotoUploadParcelCreator;

/** Posted when an upload is done; the result bundle maps each local file path to what the server gave for it. */
public final class MediaUploadSuccessEvent extends MediaUploadEvent {
    public static final Parcelable.Creator CREATOR = new PhotoUploadParcelCreator(8);
    public final Bundle resultBundle;

    public MediaUploadSuccessEvent(UploadOperation uploadOperation, Bundle resultBundle) {
        super(uploadOperation);
        this.resultBundle = resultBundle;
    }

    public MediaUploadSuccessEvent(Parcel parcel) {
        super(parcel);
        this.resultBundle = parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeBundle(this.resultBundle);
    }
}
