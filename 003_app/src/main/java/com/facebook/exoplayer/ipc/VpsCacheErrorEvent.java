package com.facebook.exoplayer.ipc;

import android.os.Parcel;

/**
 * Reported when the service's video cache failed. The event carries nothing beyond its type tag.
 */
public final class VpsCacheErrorEvent extends VideoPlayerServiceEvent {
    public VpsCacheErrorEvent() {
    }

    /**
     * The creator has already read the type tag, the only thing written.
     */
    public VpsCacheErrorEvent(Parcel parcel) {
    }
}
