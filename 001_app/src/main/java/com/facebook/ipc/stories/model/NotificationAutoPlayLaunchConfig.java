/*
 * Holds an auto-play flag and a raw list of story ids. They come from the JSON keys is_auto_play
 * and story_ids, or from a Parcel written by writeToParcel. The list is always kept as an
 * ImmutableList copy. A null list from JSON becomes an empty one. equals and hashCode cover both
 * values.
 */
package com.facebook.ipc.stories.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class NotificationAutoPlayLaunchConfig implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor; newArray only sizes arrays.
     */
    public static final Parcelable.Creator<NotificationAutoPlayLaunchConfig> CREATOR = new Parcelable.Creator<NotificationAutoPlayLaunchConfig>() {
        @Override
        public NotificationAutoPlayLaunchConfig createFromParcel(Parcel parcel) {
            return new NotificationAutoPlayLaunchConfig(parcel);
        }

        @Override
        public NotificationAutoPlayLaunchConfig[] newArray(int size) {
            return new NotificationAutoPlayLaunchConfig[size];
        }
    };

    public final boolean isAutoPlay;
    public final ImmutableList storyIds;

    @JsonCreator
    public NotificationAutoPlayLaunchConfig(@JsonProperty("is_auto_play") boolean isAutoPlay,
            @JsonProperty("story_ids") List storyIds) {
        this.isAutoPlay = isAutoPlay;
        // Copying takes a snapshot, so later changes to the caller's list do not show. Guava's
        // copyOf throws on null elements.
        this.storyIds = storyIds == null ? ImmutableList.of() : ImmutableList.copyOf(storyIds);
    }

    public NotificationAutoPlayLaunchConfig(Parcel parcel) {
        this.isAutoPlay = parcel.readInt() == 1;
        // The flag is read as an int where any value but 1 means false. readArrayList then uses
        // this class's loader to rebuild the elements that writeList wrote.
        this.storyIds = ImmutableList.copyOf(parcel.readArrayList(NotificationAutoPlayLaunchConfig.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationAutoPlayLaunchConfig)) {
            return false;
        }
        NotificationAutoPlayLaunchConfig other = (NotificationAutoPlayLaunchConfig) obj;
        // The list is compared through ArgumentChecks.equal after the flag.
        return this.isAutoPlay == other.isAutoPlay
                && ArgumentChecks.equal(this.storyIds, other.storyIds);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.isAutoPlay);
        hash = ArgumentChecks.hash(hash, this.storyIds);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The flag goes first as 1 or 0, then the list, the order the Parcel constructor reads
        // them in.
        parcel.writeInt(this.isAutoPlay ? 1 : 0);
        parcel.writeList(this.storyIds);
    }
}
