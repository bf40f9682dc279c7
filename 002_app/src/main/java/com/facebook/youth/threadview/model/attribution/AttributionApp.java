package com.facebook.youth.threadview.model.attribution;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.WidgetZeroParcelCreator;

/**
 * The app a shared item is credited to, by the source name that reactions and sends carry.
 */
public final class AttributionApp implements Parcelable {
    public static final Parcelable.Creator CREATOR = new WidgetZeroParcelCreator(6);

    public final String A00;

    public AttributionApp(Parcel parcel) {
        this.A00 = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.A00);
    }
}
