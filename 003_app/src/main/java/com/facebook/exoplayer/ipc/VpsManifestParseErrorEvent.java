package com.facebook.exoplayer.ipc;

import android.os.Parcel;

/**
 * Reported when the service could not parse a video manifest. The event carries nothing beyond its type tag.
 */
public final class VpsManifestParseErrorEvent extends VideoPlayerServiceEvent {
    public VpsManifestParseErrorEvent() {
    }

    /**
     * The creator has already read the type tag, the only thing written.
     */
    public VpsManifestParseErrorEvent(Parcel parcel) {
    }
}
