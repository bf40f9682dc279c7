/*
 * Adds two fields to the base upload event and appends them to its parcel layout: the superclass
 * data first, then uploadIntent, then suppressDialog as an int. The Parcel constructor reads them
 * in the same order, so any new field must be added at the same position in both.
 */
package com.facebook.photos.upload.event;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.MediaUploadEvent;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.redex.PhotoUploadParcelCreator;

/**
 * Posted when an upload fails. uploadIntent restarts it; suppressDialog is set when the user must
 * not be asked about the failure.
 */
public final class MediaUploadFailedEvent extends MediaUploadEvent {
    public static final Parcelable.Creator CREATOR = new PhotoUploadParcelCreator(7);
    public final Intent uploadIntent;
    public final boolean suppressDialog;

    public MediaUploadFailedEvent(UploadOperation uploadOperation, Intent uploadIntent, boolean suppressDialog) {
        super(uploadOperation);
        this.uploadIntent = uploadIntent;
        this.suppressDialog = suppressDialog;
    }

    public MediaUploadFailedEvent(Parcel parcel) {
        super(parcel);
        // Intent's class loader is passed so the Intent can be rebuilt; a null written by
        // writeParcelable reads back as null.
        this.uploadIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        // Booleans travel as ints: true is written as 1 and false as 0, and any nonzero value
        // reads back as true.
        this.suppressDialog = parcel.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(this.uploadIntent, flags);
        parcel.writeInt(this.suppressDialog ? 1 : 0);
    }
}
