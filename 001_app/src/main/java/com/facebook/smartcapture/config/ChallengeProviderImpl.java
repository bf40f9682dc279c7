package com.facebook.smartcapture.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape106S0000000_106;

import java.util.ArrayList;
import java.util.List;

/** The steps of a selfie capture challenge, in order: the direction the viewer turns to at each step. */
public final class ChallengeProviderImpl implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape106S0000000_106(8);
    public final List A04 = new ArrayList();

    public ChallengeProviderImpl(Parcel parcel) {
        parcel.readList(this.A04, ChallengeProviderImpl.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(this.A04);
    }
}
