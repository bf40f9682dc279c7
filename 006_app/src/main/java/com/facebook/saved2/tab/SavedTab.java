package com.facebook.saved2.tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape103S0000000_103;

/**
 * The saved items tab. It holds no state, so one shared instance stands for it and nothing is
 * written to a parcel.
 */
public final class SavedTab implements Parcelable {
    public static final SavedTab INSTANCE = new SavedTab();
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape103S0000000_103(6);

    private SavedTab() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
