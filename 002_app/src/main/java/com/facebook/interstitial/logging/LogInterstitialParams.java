/*
 * Carries one interstitial log event across a Parcel as three values in a fixed order: the id as a
 * string, the event type as a tagged value and the extras as a map. The constructor that reads the
 * parcel must take them in the same order writeToParcel puts them.
 */
package com.facebook.interstitial.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.InterstitialParcelableCreator;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

/** One logged interstitial event: the interstitial, the event type and the event's extras. */
public class LogInterstitialParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new InterstitialParcelableCreator(5);
    public final String interstitialId;
    public final Integer eventType;
    public final ImmutableMap extras;

    public LogInterstitialParams(String interstitialId, Integer eventType, ImmutableMap extras) {
        this.interstitialId = interstitialId;
        this.eventType = eventType;
        this.extras = extras;
    }

    public LogInterstitialParams(Parcel parcel) {
        this.interstitialId = parcel.readString();
        // writeValue tags the value's type, so a null event type comes back as null rather than 0.
        this.eventType = (Integer) parcel.readValue(Integer.class.getClassLoader());
        // ImmutableMap.copyOf rejects null keys and values, so extras holding a null fail here on
        // the reading side.
        this.extras = ImmutableMap.copyOf(parcel.readHashMap(String.class.getClassLoader()));
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.interstitialId);
        parcel.writeValue(this.eventType);
        // A null extras is written as an empty map, so after a round trip extras is an empty map
        // and never null.
        parcel.writeMap(this.extras == null ? new HashMap() : this.extras);
    }
}
