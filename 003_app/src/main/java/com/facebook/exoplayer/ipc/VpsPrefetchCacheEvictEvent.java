package com.facebook.exoplayer.ipc;

import android.os.Parcel;

/**
 * Reported when the service evicted prefetched video from its cache. The event carries nothing beyond its type tag.
 */
public final class VpsPrefetchCacheEvictEvent extends VideoPlayerServiceEvent {
    public VpsPrefetchCacheEvictEvent() {
    }

    /**
     * The creator has already read the type tag, the only thing written.
     */
    public VpsPrefetchCacheEvictEvent(Parcel parcel) {
    }
}
