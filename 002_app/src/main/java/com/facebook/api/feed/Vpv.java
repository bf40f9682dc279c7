/*
 * A recent story view. primaryValue is the seen time passed to the constructor, and secondaryValue
 * is only the size of the related list. id and storyId always hold the same string. The three
 * non-final fields are left at their defaults by the constructor and set later. The parcel carries
 * ten values, and storyId is restored from id.
 */
package com.facebook.api.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.FeedApiParcelableCreator;

import java.util.List;

/**
 * One recent view of a feed story, sent back with the next feed fetch: the story's ids and tracking,
 * when it was seen (in seconds) and how many related entries it carried. The cached vpv id and
 * count are filled in just before the fetch.
 */
public final class Vpv implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FeedApiParcelableCreator(0);

    public final String primaryId;
    public final String secondaryId;
    public final String key;
    public final String trackingString;
    public final int primaryValue;
    public final int secondaryValue;
    public final String id;
    public final String storyId;
    /**
     * Not set by the constructor, so this starts false, and cachedVpvId and cachedVpvCount start
     * null and 0, until assigned.
     */
    public boolean fetchTracking;
    public String cachedVpvId;
    public int cachedVpvCount;

    public Vpv(String primaryId, String secondaryId, String key, String trackingString, int seenAtSeconds, String storyId, List related) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.key = key;
        this.trackingString = trackingString;
        this.primaryValue = seenAtSeconds;
        // Only the count of related entries is kept, not the list itself. Three entries give 3,
        // and a null list gives 0.
        this.secondaryValue = related == null ? 0 : related.size();
        this.id = storyId;
        this.storyId = storyId;
    }

    public Vpv(Parcel parcel) {
        this.primaryId = parcel.readString();
        this.secondaryId = parcel.readString();
        this.key = parcel.readString();
        this.trackingString = parcel.readString();
        this.primaryValue = parcel.readInt();
        this.secondaryValue = parcel.readInt();
        this.id = parcel.readString();
        // storyId is not in the parcel. It is restored from id, which the constructor sets to the
        // same value.
        this.storyId = this.id;
        this.fetchTracking = parcel.readInt() != 0;
        this.cachedVpvId = parcel.readString();
        this.cachedVpvCount = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.primaryId);
        dest.writeString(this.secondaryId);
        dest.writeString(this.key);
        dest.writeString(this.trackingString);
        dest.writeInt(this.primaryValue);
        dest.writeInt(this.secondaryValue);
        dest.writeString(this.id);
        // The mutable fields are written after id, in the order the parcel constructor reads them.
        // fetchTracking travels as 1 or 0.
        dest.writeInt(this.fetchTracking ? 1 : 0);
        dest.writeString(this.cachedVpvId);
        dest.writeInt(this.cachedVpvCount);
    }
}
