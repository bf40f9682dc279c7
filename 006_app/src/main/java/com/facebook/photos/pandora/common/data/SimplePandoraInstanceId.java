/*
 * Identifies a photo set by a single string id. Equality, hashing and toString all come from that
 * id, so two instances built with the same id work as the same key. The id is the only value
 * written to and read from a Parcel.
 */
package com.facebook.photos.pandora.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MediaFetcherAndPandoraParcelCreator;

/**
 * A photo set named by one id alone.
 */
public final class SimplePandoraInstanceId extends PandoraInstanceId {
    public static final Parcelable.Creator CREATOR = new MediaFetcherAndPandoraParcelCreator(9);
    public final String id;

    public SimplePandoraInstanceId(String id) {
        this.id = id;
    }

    public SimplePandoraInstanceId(Parcel parcel) {
        this.id = parcel.readString();
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another SimplePandoraInstanceId with an equal id; this dereferences
        // this.id, so it needs a non-null id.
        return other instanceof SimplePandoraInstanceId && this.id.equals(((SimplePandoraInstanceId) other).id);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only id, so equal ids give equal hashes.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return this.id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
    }
}
