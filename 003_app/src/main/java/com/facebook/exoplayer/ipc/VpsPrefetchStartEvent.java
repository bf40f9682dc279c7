package com.facebook.exoplayer.ipc;

import android.os.Parcel;

/**
 * Reported when the service started prefetching a video. The event carries nothing beyond its type tag.
 */
public final class VpsPrefetchStartEvent extends VideoPlayerServiceEvent {
    public VpsPrefetchStartEvent() {
    }

    /**
     * The creator has already read the type tag, the only thing written.
     */
    public VpsPrefetchStartEvent(Parcel parcel) {
    }
}
