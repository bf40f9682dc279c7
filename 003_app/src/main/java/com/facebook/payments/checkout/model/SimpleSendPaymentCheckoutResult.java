package com.facebook.payments.checkout.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeCheckoutSession;

/**
 * What sending a payment answered: the order it made and, when the payment must be finished elsewhere (an
 * app switch or a 3-D Secure check), the kind of that step and its data.
 */
public final class SimpleSendPaymentCheckoutResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeCheckoutSession(5);

    public final String orderId;
    public final int resultType;
    public final Bundle extraData;

    public SimpleSendPaymentCheckoutResult(String orderId, int resultType, Bundle extraData) {
        this.orderId = orderId;
        this.resultType = resultType;
        this.extraData = extraData;
    }

    public SimpleSendPaymentCheckoutResult(Parcel parcel) {
        this.orderId = parcel.readString();
        this.resultType = parcel.readInt();
        this.extraData = parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.orderId);
        parcel.writeInt(this.resultType);
        parcel.writeBundle(this.extraData);
    }
}
