package com.facebook.photos.upload.event;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.MediaUploadEvent;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.redex.PhotoUploadParcelCreator;

/** Posted when the media of an upload has arrived and the server is processing it. */
public final class MediaServerProcessingEvent extends MediaUploadEvent {
    public static final Parcelable.Creator CREATOR = new PhotoUploadParcelCreator(5);

    public MediaServerProcessingEvent(UploadOperation uploadOperation) {
        super(uploadOperation);
    }

    public MediaServerProcessingEvent(Parcel parcel) {
        super(parcel);
    }
}
