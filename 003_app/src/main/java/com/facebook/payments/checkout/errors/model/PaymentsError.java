/*
 * Holds an error a payments server reports and carries it across a parcel so the flow's screens
 * can show it. The constructor reads an int, six strings, the item type's name and two nested
 * CallToAction parcelables, in the same order that writeToParcel writes them. The item type and
 * the primary button are private and are reached through getters.
 */
package com.facebook.payments.checkout.errors.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.model.PaymentItemType;
import com.facebook.redex.PCreatorEBaseShapeCheckoutExtras;

/**
 * An error a payments server reports to the user: code, title and text, where in the flow it
 * happened, and the buttons it offers.
 */
public final class PaymentsError implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeCheckoutExtras(7);
    public final int _errorCode;
    public final String _errorDescription;
    public final String _errorTitle;
    public final String _extraData;
    public final String _flowStep;
    public final String _image;
    private final PaymentItemType _paymentItemType;
    private final CallToAction _primaryCta;
    public final CallToAction _secondaryCta;

    public PaymentsError(Parcel parcel) {
        this._errorCode = parcel.readInt();
        this._errorDescription = parcel.readString();
        this._errorTitle = parcel.readString();
        this._extraData = parcel.readString();
        this._flowStep = parcel.readString();
        this._image = parcel.readString();
        // The item type travels as its enum name, so a null name reads back as null, while a name
        // PaymentItemType doesn't know makes valueOf throw IllegalArgumentException.
        String itemType = parcel.readString();
        this._paymentItemType = itemType == null ? null : PaymentItemType.valueOf(itemType);
        // Either button may be absent: writeParcelable records a null and readParcelable returns
        // null for it, so both buttons can be null after a read.
        this._primaryCta = (CallToAction) parcel.readParcelable(CallToAction.class.getClassLoader());
        this._secondaryCta = (CallToAction) parcel.readParcelable(CallToAction.class.getClassLoader());
    }

    public PaymentItemType getPaymentItemType() {
        return this._paymentItemType;
    }

    public CallToAction getPrimaryCta() {
        return this._primaryCta;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this._errorCode);
        parcel.writeString(this._errorDescription);
        parcel.writeString(this._errorTitle);
        parcel.writeString(this._extraData);
        parcel.writeString(this._flowStep);
        parcel.writeString(this._image);
        // Writing name() keeps the value readable by the valueOf call in the parcel constructor.
        parcel.writeString(this._paymentItemType == null ? null : this._paymentItemType.name());
        parcel.writeParcelable(this._primaryCta, flags);
        parcel.writeParcelable(this._secondaryCta, flags);
    }
}
