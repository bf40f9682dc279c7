/*
 * Bundles the settings a picker screen shares into final fields, built from a builder or read from
 * a parcel; PickerScreenActivity takes its screen title from here. The parcel form nests the style
 * and analytics params as parcelables, then the style and item type as serializables, then the
 * title.
 */
package com.facebook.payments.picker.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.PickerScreenCommonConfigBuilder;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.redex.PaymentMethodsPickerCreator;

/**
 * What every picker screen shares: its look, what it logs, its style, the item type and the title.
 */
public final class PickerScreenCommonConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodsPickerCreator(7);

    public final PickerScreenStyleParams styleParams;
    public final PickerScreenAnalyticsParams analyticsParams;
    public final PickerScreenStyle style;
    public final PaymentItemType itemType;
    public final String title;

    /**
     * Copies builder values as they are; nothing is checked, so any field may be null.
     */
    public PickerScreenCommonConfig(PickerScreenCommonConfigBuilder builder) {
        this.styleParams = builder.styleParams;
        this.analyticsParams = builder.analyticsParams;
        this.style = builder.style;
        this.itemType = builder.itemType;
        this.title = builder.title;
    }

    public PickerScreenCommonConfig(Parcel parcel) {
        this.styleParams = (PickerScreenStyleParams) parcel.readParcelable(PickerScreenStyleParams.class.getClassLoader());
        this.analyticsParams = (PickerScreenAnalyticsParams) parcel.readParcelable(PickerScreenAnalyticsParams.class.getClassLoader());
        // Enums go through serialization, so style and itemType come back as the same constant,
        // e.g. PAYMENT_HISTORY.
        this.style = (PickerScreenStyle) parcel.readSerializable();
        this.itemType = (PaymentItemType) parcel.readSerializable();
        this.title = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order must match the constructor: two parcelables, two serializables, then the
        // string.
        parcel.writeParcelable(this.styleParams, flags);
        parcel.writeParcelable(this.analyticsParams, flags);
        parcel.writeSerializable(this.style);
        parcel.writeSerializable(this.itemType);
        parcel.writeString(this.title);
    }
}
