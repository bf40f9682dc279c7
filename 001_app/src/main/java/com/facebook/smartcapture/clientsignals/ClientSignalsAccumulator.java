package com.facebook.smartcapture.clientsignals;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Collects the device signals a capture flow sends along with its result. No screen reads them
 * yet, so the parcel carries none.
 */
public final class ClientSignalsAccumulator implements Parcelable {
    public static final Parcelable.Creator<ClientSignalsAccumulator> CREATOR = new Parcelable.Creator<ClientSignalsAccumulator>() {
        @Override
        public ClientSignalsAccumulator createFromParcel(Parcel parcel) {
            return new ClientSignalsAccumulator();
        }

        @Override
        public ClientSignalsAccumulator[] newArray(int size) {
            return new ClientSignalsAccumulator[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
