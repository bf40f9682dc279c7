/*
 * Holds a set token and a media type string, the two values SetIdMediaQueryProvider sends as
 * set_id and media_type, and writes both to a Parcel, token first.
 */
package com.facebook.photos.mediafetcher.query.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MediaFetcherAndPandoraParcelCreator;

/**
 * Asks the media fetcher for the media of one set (mediaToken), limited to one media type.
 */
public final class MediaTypeQueryParam implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MediaFetcherAndPandoraParcelCreator(2);
    public final String mediaToken;
    public final String queryMediaType;

    public MediaTypeQueryParam(String mediaToken, String queryMediaType) {
        this.mediaToken = mediaToken;
        this.queryMediaType = queryMediaType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Both values are strings, so this order is all that tells token from type on the reading
        // side.
        dest.writeString(this.mediaToken);
        dest.writeString(this.queryMediaType);
    }
}
