/*
 * Holds one photo or GIF of a thread as values taken from AttachmentDetails, and parcels them so
 * it can be passed on. Built from details, the GIF flag, mime type and upload flag are derived
 * from the media resource; read from a parcel they come back as stored. The resource is flattened
 * into four values on the way out and rebuilt from them on the way in.
 */
package com.facebook.youth.threadview.model.photo;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.AttachmentDetails;
import app.livingroom.MediaKind;
import app.livingroom.MediaResourceBuilder;

import com.facebook.redex.WidgetZeroParcelCreator;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.youth.threadview.model.attribution.AttributionApp;

/**
 * A photo or GIF in a thread: its uri and thumbnail, size, the media picked to send it from and
 * the app it is credited to.
 */
public final class Photo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new WidgetZeroParcelCreator(7);

    public final String uri;
    public final String thumbnailUri;
    public final int width;
    public final int height;
    public final String mimeType;
    public final MediaResource mediaResource;
    public final AttributionApp attributionApp;
    /** True for a photo already on the server, which is sent by its uri without an upload. */
    public final boolean skipUpload;
    public final boolean animated;

    public Photo(AttachmentDetails details) {
        this.uri = details.subtitle;
        this.thumbnailUri = details.caption;
        this.width = details.width;
        this.height = details.height;
        this.mediaResource = details.mediaResource;
        this.attributionApp = details.attributionApp;
        // The three derived values hang on mediaResource: with none, animated is false, mimeType
        // is image/jpeg and skipUpload is true; with an animated resource, animated is true, the
        // type is image/gif and skipUpload is false.
        this.animated = this.mediaResource != null && this.mediaResource.animated;
        this.mimeType = this.animated ? "image/gif" : "image/jpeg";
        this.skipUpload = this.mediaResource == null;
    }

    public Photo(Parcel parcel) {
        this.uri = parcel.readString();
        this.thumbnailUri = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.mimeType = parcel.readString();
        MediaResource resource = null;
        // A null string here means no resource was written, and then the next three values are
        // absent too, so they are read only inside this branch.
        String resourceUri = parcel.readString();
        if (resourceUri != null) {
            MediaResourceBuilder builder = new MediaResourceBuilder();
            builder.uri = Uri.parse(resourceUri);
            // Enum.valueOf needs the exact constant name that writeToParcel stored with name(),
            // and throws for an unknown name.
            builder.mediaType = MediaKind.valueOf(parcel.readString());
            builder.extension = parcel.readString();
            builder.animated = parcel.readInt() != 0;
            // Only uri, media type, extension and animated are set on the builder, so no other
            // value of the written resource survives.
            resource = new MediaResource(builder);
        }
        this.mediaResource = resource;
        // Read with this class's loader so the AttributionApp written by writeParcelable can be
        // rebuilt; a null written there reads back as null.
        this.attributionApp = parcel.readParcelable(AttributionApp.class.getClassLoader());
        // Read as stored rather than derived again, so these match the written photo even though
        // the rebuilt resource carries less.
        this.skipUpload = parcel.readInt() != 0;
        this.animated = parcel.readInt() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.uri);
        parcel.writeString(this.thumbnailUri);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeString(this.mimeType);
        MediaResource resource = this.mediaResource;
        // A resource with a null uri is written the same as no resource, so it reads back as a
        // null resource.
        parcel.writeString(resource == null || resource.uri == null ? null : resource.uri.toString());
        // Same test as the line above, so the three extra values are written exactly when the
        // reader will look for them.
        if (resource != null && resource.uri != null) {
            parcel.writeString(resource.mediaType.name());
            parcel.writeString(resource.extension);
            parcel.writeInt(resource.animated ? 1 : 0);
        }
        parcel.writeParcelable(this.attributionApp, i);
        parcel.writeInt(this.skipUpload ? 1 : 0);
        parcel.writeInt(this.animated ? 1 : 0);
    }
}
