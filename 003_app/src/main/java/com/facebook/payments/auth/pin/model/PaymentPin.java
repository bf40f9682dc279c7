package com.facebook.payments.auth.pin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentPinParcelCreator;
import com.google.common.base.Optional;

/**
 * The user's payment PIN as the server reports it: its id, when one is set, and its FB Pay status
 * ("ACTIVE", "LOCKED", ...). EMPTY stands for no PIN.
 */
public final class PaymentPin implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentPinParcelCreator(1);
    public static final PaymentPin EMPTY = new PaymentPin(null, null);

    private final Long mPinId;
    public final String mFBPayPinStatus;

    public PaymentPin(Long pinId, String fbPayPinStatus) {
        this.mPinId = pinId;
        this.mFBPayPinStatus = fbPayPinStatus;
    }

    public PaymentPin(Parcel parcel) {
        this.mPinId = (Long) parcel.readValue(Long.class.getClassLoader());
        this.mFBPayPinStatus = parcel.readString();
    }

    public final Optional<Long> getPinId() {
        return Optional.fromNullable(this.mPinId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.mPinId);
        parcel.writeString(this.mFBPayPinStatus);
    }
}
