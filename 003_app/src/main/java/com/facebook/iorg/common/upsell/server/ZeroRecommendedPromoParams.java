package com.facebook.iorg.common.upsell.server;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.DialtoneFeature;

/**
 * What a recommended promo request asks for: how many promos, the screen density their images are
 * made for, where the promo shows, and the feature it unlocks.
 */
public final class ZeroRecommendedPromoParams implements Parcelable {
    public final int limit;
    public final float density;
    public final Integer location;
    public final DialtoneFeature feature;

    public ZeroRecommendedPromoParams(int limit, float density, Integer location, DialtoneFeature feature) {
        this.limit = limit;
        this.density = density;
        this.location = location;
        this.feature = feature;
    }

    public ZeroRecommendedPromoParams(Parcel parcel) {
        this.limit = parcel.readInt();
        this.density = parcel.readFloat();
        this.location = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.feature = (DialtoneFeature) parcel.readSerializable();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(limit);
        parcel.writeFloat(density);
        parcel.writeValue(location);
        parcel.writeSerializable(feature);
    }
}
