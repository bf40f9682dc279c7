/*
 * Tags video player service events with an integer when they are written to a parcel.
 * describeContents maps the runtime subclass to an event type value, and writeToParcel writes only
 * that value. No other state of this class goes into the parcel.
 */
package com.facebook.exoplayer.ipc;

import app.livingroom.VideoPlayerServiceEventType;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape35S0000000_35;

public class VideoPlayerServiceEvent implements Parcelable {
    /**
     * Android looks up this static field to rebuild instances from a parcel; the argument 9 is
     * passed as it stands.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape35S0000000_35(9);

    // The event type value of the concrete subclass doubles as the parcel tag.
    @Override
    public final int describeContents() {
        VideoPlayerServiceEventType type;
        // The subclass tests run in a fixed order, and the first match wins. Anything else,
        // including a plain VideoPlayerServiceEvent, reaches the throw below.
        if (!(this instanceof VpsVideoCacheDatabaseFullEvent)) {
            if (!(this instanceof VpsPrefetchStartEvent)) {
                if (!(this instanceof VpsPrefetchCacheEvictEvent)) {
                    if (!(this instanceof VpsManifestParseErrorEvent)) {
                        if (!(this instanceof VpsCacheErrorEvent)) {
                            // Raised for any event class not tested above, so such an event can
                            // neither describe nor write itself.
                            throw new AbstractMethodError("describeContents");
                        }
                        type = VideoPlayerServiceEventType.CACHE_ERROR;
                    } else {
                        type = VideoPlayerServiceEventType.MANIFEST_PARSE_ERROR;
                    }
                } else {
                    type = VideoPlayerServiceEventType.PREFETCH_CACHE_EVICT;
                }
            } else {
                type = VideoPlayerServiceEventType.PREFETCH_START;
            }
        } else {
            type = VideoPlayerServiceEventType.DATABASE_FULL;
        }
        return type.mValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel holds only this one int, so writing an untyped event fails with the same
        // AbstractMethodError.
        parcel.writeInt(describeContents());
    }
}
