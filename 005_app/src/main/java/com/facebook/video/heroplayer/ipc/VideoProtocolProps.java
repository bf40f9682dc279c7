/*
 * Wraps a string-to-string map of settings so it can pass through a Parcel, and never holds a null
 * map.
 */
package com.facebook.video.heroplayer.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape120S0000000_120;

import java.util.HashMap;
import java.util.Map;

/**
 * Named settings of the protocol a video is delivered over, passed to the player service.
 */
public final class VideoProtocolProps implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape120S0000000_120(3);

    public final Map<String, String> props;

    public VideoProtocolProps(Map<String, String> props) {
        // A null argument becomes an empty HashMap, so writeMap always has a map to write; a
        // non-null map is kept as the same object, not copied.
        this.props = props == null ? new HashMap<String, String>() : props;
    }

    public VideoProtocolProps(Parcel parcel) {
        this.props = new HashMap<String, String>();
        // readMap fills a new HashMap, so after a round trip props is a HashMap whatever Map type
        // the sender used; a TreeMap, for example, arrives without its sorted order.
        parcel.readMap(this.props, VideoProtocolProps.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeMap(this.props);
    }
}
