/*
 * Wraps a single PickerScreenCommonConfig as the config of one picker screen, set directly or from
 * a parcel, and hands it back through getCommonConfig.
 */
package com.facebook.payments.transactionhub.subscriptionshistory.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.picker.model.PickerScreenCommonConfig;
import com.facebook.payments.picker.model.PickerScreenConfig;
import com.facebook.redex.SubscriptionsAndTransactionDetailsCreator;

/** The picker screen that lists the subscriptions, set up from the config every picker screen shares. */
public final class FbPaySubscriptionsHistoryPickerScreenConfig implements PickerScreenConfig {
    public static final Parcelable.Creator CREATOR = new SubscriptionsAndTransactionDetailsCreator(3);

    public final PickerScreenCommonConfig commonConfig;

    public FbPaySubscriptionsHistoryPickerScreenConfig(PickerScreenCommonConfig commonConfig) {
        this.commonConfig = commonConfig;
    }

    /**
     * Reads the one parcelable that writeToParcel writes, resolving its class with
     * PickerScreenCommonConfig's loader; a null written there comes back as null.
     */
    public FbPaySubscriptionsHistoryPickerScreenConfig(Parcel parcel) {
        this.commonConfig = (PickerScreenCommonConfig) parcel.readParcelable(PickerScreenCommonConfig.class.getClassLoader());
    }

    @Override
    public final PickerScreenCommonConfig getCommonConfig() {
        return this.commonConfig;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The common config is the whole parcel form, so it is the only thing to keep in step with
        // the Parcel constructor.
        dest.writeParcelable(this.commonConfig, flags);
    }
}
