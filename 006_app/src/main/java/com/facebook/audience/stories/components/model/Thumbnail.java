/*
 * Moves one private gallery tray item through a parcel. The constructor reads twelve fields in
 * exactly the order writeToParcel writes them, so a field added to one side must be added at the
 * same position on the other.
 */
package com.facebook.audience.stories.components.model;

import android.graphics.RectF;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.AudienceParcelableCreator;

/**
 * One item of the private gallery tray: the media it shows (mediaType 0 for a photo, 1 for a
 * video), where it sits in the tray, and for an edited photo (type 1) the scale and crop it was
 * edited with.
 */
public final class Thumbnail implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AudienceParcelableCreator(5);
    public final String id;
    public final String mediaId;
    public final int mediaType;
    public final int type;
    public final Uri uri;
    public final Uri videoUri;
    public final long duration;
    public final long creationTime;
    public final float scale;
    public final RectF crop;
    public final int index;
    public final int position;

    public Thumbnail(Parcel parcel) {
        // The parcelable Uri and RectF values are read back with this class's loader.
        ClassLoader loader = Thumbnail.class.getClassLoader();
        this.id = parcel.readString();
        this.mediaId = parcel.readString();
        // mediaType and type are raw ints, and no range is checked on read.
        this.mediaType = parcel.readInt();
        this.type = parcel.readInt();
        // readParcelable gives back null where writeParcelable wrote null, so uri, videoUri and
        // crop may each be null.
        this.uri = (Uri) parcel.readParcelable(loader);
        this.videoUri = (Uri) parcel.readParcelable(loader);
        this.duration = parcel.readLong();
        this.creationTime = parcel.readLong();
        this.scale = parcel.readFloat();
        this.crop = (RectF) parcel.readParcelable(loader);
        this.index = parcel.readInt();
        this.position = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.mediaId);
        dest.writeInt(this.mediaType);
        dest.writeInt(this.type);
        // The flags are passed on so nested parcelables see the same write flags.
        dest.writeParcelable(this.uri, flags);
        dest.writeParcelable(this.videoUri, flags);
        dest.writeLong(this.duration);
        dest.writeLong(this.creationTime);
        dest.writeFloat(this.scale);
        dest.writeParcelable(this.crop, flags);
        dest.writeInt(this.index);
        dest.writeInt(this.position);
    }
}
