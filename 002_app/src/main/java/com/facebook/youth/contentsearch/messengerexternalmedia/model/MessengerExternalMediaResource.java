package com.facebook.youth.contentsearch.messengerexternalmedia.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.ExternalMedia;

import com.facebook.redex.WidgetZeroParcelCreator;
import com.facebook.ui.media.attachments.model.MediaResource;

/**
 * A GIF or sticker found by the Messenger media search: the media resource sent when it is picked.
 * The parcel form carries only the preview uri, so a resource read back from a parcel has no media
 * resource.
 */
public final class MessengerExternalMediaResource extends ExternalMedia implements Parcelable {
    public static final Parcelable.Creator CREATOR = new WidgetZeroParcelCreator(5);

    public final MediaResource mediaResource;

    public MessengerExternalMediaResource(MediaResource mediaResource) {
        super(mediaResource.uri);
        this.mediaResource = mediaResource;
    }

    public MessengerExternalMediaResource(Parcel parcel) {
        super((Uri) parcel.readParcelable(Uri.class.getClassLoader()));
        this.mediaResource = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.previewUri, i);
    }
}
