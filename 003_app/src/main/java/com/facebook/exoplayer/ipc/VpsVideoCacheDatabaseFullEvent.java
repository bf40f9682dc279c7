package com.facebook.exoplayer.ipc;

import android.os.Parcel;

/**
 * Reported when the service's video cache database is full. The event carries nothing beyond its type tag.
 */
public final class VpsVideoCacheDatabaseFullEvent extends VideoPlayerServiceEvent {
    public VpsVideoCacheDatabaseFullEvent() {
    }

    /**
     * The creator has already read the type tag, the only thing written.
     */
    public VpsVideoCacheDatabaseFullEvent(Parcel parcel) {
    }
}
