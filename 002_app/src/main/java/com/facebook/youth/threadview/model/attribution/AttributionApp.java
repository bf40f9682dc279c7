package com.facebook.youth.threadview.model.attribution;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.WidgetZeroParcelCreator;

/**
 * The app a shared item is credited to. Only the parcel form stands so far, and it
 * carries no fields.
 */
public final class AttributionApp implements Parcelable {
    public static final Parcelable.Creator CREATOR = new WidgetZeroParcelCreator(6);

    public AttributionApp(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
