/*
 * Wraps the shared PickerScreenCommonConfig as the picker screen config for the payment history
 * list, and parcels it as one nested Parcelable.
 */
package com.facebook.payments.history.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.picker.model.PickerScreenCommonConfig;
import com.facebook.payments.picker.model.PickerScreenConfig;
import com.facebook.redex.PaymentHistoryAndCardFormCreator;

/**
 * The picker screen that lists the payment history, set up from the config every picker screen shares.
 */
public final class PaymentHistoryPickerScreenConfig implements PickerScreenConfig {
    public static final Parcelable.Creator CREATOR = new PaymentHistoryAndCardFormCreator(3);

    public final PickerScreenCommonConfig commonConfig;

    public PaymentHistoryPickerScreenConfig(PickerScreenCommonConfig commonConfig) {
        this.commonConfig = commonConfig;
    }

    public PaymentHistoryPickerScreenConfig(Parcel parcel) {
        // readParcelable reads the class name that writeParcelable stored, loads it with this
        // class loader and builds the config from the rest; a config written as null comes back as
        // null.
        this.commonConfig = (PickerScreenCommonConfig) parcel.readParcelable(PickerScreenCommonConfig.class.getClassLoader());
    }

    @Override
    public final PickerScreenCommonConfig getCommonConfig() {
        return this.commonConfig;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.commonConfig, flags);
    }
}
