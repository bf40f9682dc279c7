/*
 * Defines the key type for the pandora in-memory cache: a set id plus a cache kind. The key has
 * value equality and a matching hash so it can be looked up in hash maps. Its Parcel form writes
 * the id, then the kind's name.
 */
package com.facebook.photos.pandora.common.cache;

import app.livingroom.PandoraCacheType;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.photos.pandora.common.data.PandoraInstanceId;
import com.facebook.redex.MediaFetcherAndPandoraParcelCreator;

/** The in-memory cache of the photo sets shown by the pandora screens, keyed by set and kind. */
public final class PandoraStoryMemoryCache {
    /** One photo set of one kind; two keys are equal when both name the same set and kind. */
    public static final class MemoryCacheEntryKey implements Parcelable {
        public static final Parcelable.Creator CREATOR = new MediaFetcherAndPandoraParcelCreator(7);
        public final PandoraInstanceId instanceId;
        public final PandoraCacheType cacheType;

        public MemoryCacheEntryKey(PandoraInstanceId instanceId, PandoraCacheType cacheType) {
            this.instanceId = instanceId;
            this.cacheType = cacheType;
        }

        public MemoryCacheEntryKey(Parcel parcel) {
            this.instanceId = (PandoraInstanceId) parcel.readParcelable(PandoraInstanceId.class.getClassLoader());
            this.cacheType = PandoraCacheType.valueOf(parcel.readString());
        }

        @Override
        public final boolean equals(Object other) {
            if (!(other instanceof MemoryCacheEntryKey)) {
                return false;
            }
            MemoryCacheEntryKey key = (MemoryCacheEntryKey) other;
            // The instance id is compared with equals and the enum by identity; a null instanceId
            // on this key throws NullPointerException.
            return this.instanceId.equals(key.instanceId) && this.cacheType == key.cacheType;
        }

        @Override
        public final int hashCode() {
            // Combines the two hashes as the id hash times 31 plus the kind hash; for example 10
            // and 3 give 313. Equal keys always get equal hashes, but the enum's hash is an
            // identity hash, so these values mean something only within one process.
            return this.instanceId.hashCode() * 31 + this.cacheType.hashCode();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.instanceId, flags);
            dest.writeString(this.cacheType.name());
        }
    }
}
