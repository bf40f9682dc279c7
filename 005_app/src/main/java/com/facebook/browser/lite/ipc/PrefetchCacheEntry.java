package com.facebook.browser.lite.ipc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A page held in the prefetch cache, handed to the in-app browser in its launch intent so that
 * it shows the stored page at once. A03 is the page's URL.
 */
public final class PrefetchCacheEntry implements Parcelable {
    public static final Parcelable.Creator<PrefetchCacheEntry> CREATOR = new Parcelable.Creator<PrefetchCacheEntry>() {
        @Override
        public PrefetchCacheEntry createFromParcel(Parcel in) {
            return new PrefetchCacheEntry(in.readString());
        }

        @Override
        public PrefetchCacheEntry[] newArray(int size) {
            return new PrefetchCacheEntry[size];
        }
    };

    public final String A03;

    public PrefetchCacheEntry(String url) {
        this.A03 = url;
    }

    public PrefetchCacheEntry(Parcel in) {
        this(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(A03);
    }
}
