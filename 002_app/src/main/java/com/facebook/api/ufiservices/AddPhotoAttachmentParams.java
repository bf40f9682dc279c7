package com.facebook.api.ufiservices;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.AddPhotoAttachmentBuilder;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.media.MediaItem;
import com.facebook.redex.FeedbackApiParcelableCreator;

/**
 * What a photo or video attached to a comment is uploaded with: the owner it is uploaded for, the
 * media, the page acting (null for the viewer) and the extras of the upload.
 */
public final class AddPhotoAttachmentParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FeedbackApiParcelableCreator(4);

    public final String ownerId;
    public final MediaItem mediaItem;
    public final ViewerContext viewerContext;
    public final Bundle extras;

    public AddPhotoAttachmentParams(AddPhotoAttachmentBuilder builder) {
        this.ownerId = builder.ownerId;
        this.mediaItem = builder.mediaItem;
        this.viewerContext = builder.viewerContext;
        this.extras = builder.extras;
    }

    public AddPhotoAttachmentParams(Parcel parcel) {
        this.ownerId = parcel.readString();
        this.mediaItem = (MediaItem) parcel.readParcelable(MediaItem.class.getClassLoader());
        this.viewerContext = (ViewerContext) parcel.readParcelable(ViewerContext.class.getClassLoader());
        this.extras = parcel.readBundle(AddPhotoAttachmentParams.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.ownerId);
        parcel.writeParcelable(this.mediaItem, i);
        parcel.writeParcelable(this.viewerContext, i);
        parcel.writeBundle(this.extras);
    }
}
