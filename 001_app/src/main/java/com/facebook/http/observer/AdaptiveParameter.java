package com.facebook.http.observer;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape46S0000000_46;

/** A number that adaptive streaming is tuned by, read from a config string with a fallback. */
public final class AdaptiveParameter implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape46S0000000_46(1);
    public final int value;

    public AdaptiveParameter(int value) {
        this.value = value;
    }

    public AdaptiveParameter(Parcel parcel) {
        this.value = parcel.readInt();
    }

    /** The config's number, or defaultValue when the config is missing or is not a number. */
    public static AdaptiveParameter parse(String config, int defaultValue) {
        if (config != null) {
            try {
                return new AdaptiveParameter(Integer.parseInt(config.trim()));
            } catch (NumberFormatException e) {
            }
        }
        return new AdaptiveParameter(defaultValue);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.value);
    }
}
