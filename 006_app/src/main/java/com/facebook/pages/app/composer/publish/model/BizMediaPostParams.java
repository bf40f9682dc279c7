/*
 * Describes one media item of a business post for publishing, built from a MediaPostParamsBuilder
 * or rebuilt from a parcel. The media type travels as the name of its enum constant.
 */
package com.facebook.pages.app.composer.publish.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.MediaPostParamsBuilder;
import app.livingroom.MediaType;
import com.facebook.redex.PagesAppDataParcelCreator;

/** One media item of a business post: the file on the device and whether it is a photo or a video. */
public final class BizMediaPostParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesAppDataParcelCreator(2);
    public final String localPath;
    public final MediaType mediaType;

    public BizMediaPostParams(MediaPostParamsBuilder builder) {
        this.localPath = builder.localPath;
        this.mediaType = builder.mediaType;
    }

    /**
     * Reads the path first and then the type name, the same order writeToParcel writes them.
     */
    public BizMediaPostParams(Parcel parcel) {
        this.localPath = parcel.readString();
        // valueOf finds the constant by its name, so reordering the enum keeps old parcels
        // readable, but a renamed constant makes valueOf throw IllegalArgumentException.
        this.mediaType = MediaType.valueOf(parcel.readString());
    }

    public final MediaType getMediaType() {
        return this.mediaType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.localPath);
        // mediaType must be set here because name() is called on it.
        parcel.writeString(this.mediaType.name());
    }
}
