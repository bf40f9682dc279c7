package com.facebook.adinterfaces.ui.selector;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape5S0000000_5;

import app.livingroom.SelectorType;

/** What a targeting selector is opened with: its kind and the request code its result comes back under. */
public final class TargetingSelectorArgument implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape5S0000000_5(0);

    public final SelectorType selectorType;
    public final int requestCode;

    public TargetingSelectorArgument(SelectorType selectorType, int requestCode) {
        this.selectorType = selectorType;
        this.requestCode = requestCode;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(this.selectorType);
        parcel.writeInt(this.requestCode);
    }
}
