/*
 * Adds no fields, so it keeps the superclass parcel layout unchanged: the Parcel constructor
 * passes straight to super and writeToParcel is inherited. Each instance wraps only the upload
 * operation it reports.
 */
package com.facebook.photos.upload.event;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.MediaUploadEvent;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.redex.PhotoUploadParcelCreator;

/** Posted when an upload joins the queue. */
public final class MediaUploadEnqueuedEvent extends MediaUploadEvent {
    public static final Parcelable.Creator CREATOR = new PhotoUploadParcelCreator(6);

    public MediaUploadEnqueuedEvent(UploadOperation uploadOperation) {
        super(uploadOperation);
    }

    public MediaUploadEnqueuedEvent(Parcel parcel) {
        super(parcel);
    }
}
