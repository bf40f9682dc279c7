/*
 * Rebuilds ten shared payment models from a Parcel: contact-info picker configuration and protocol
 * results, currency amounts, a seek-bar saved state, decorator parameters and form data and
 * attributes. An integer passed to the constructor selects the class for both methods. Every case
 * except 4 delegates to the model's Parcel constructor. Index 4 instead reads the CurrencyAmount
 * fields here directly.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.contactinfo.picker.ContactInfoPickerScreenConfig;
import com.facebook.payments.contactinfo.protocol.model.ContactInfoProtocolResult;
import com.facebook.payments.contactinfo.protocol.model.GetEmailContactInfoResult;
import com.facebook.payments.contactinfo.protocol.model.GetPhoneNumberContactInfoResult;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.payments.dcp.ui.ScaleSeekBar$SavedState;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.form.model.AmountFormData;
import com.facebook.payments.form.model.CouponFormData;
import com.facebook.payments.form.model.FormFieldAttributes;

import java.math.BigDecimal;

/**
 * One instance per model class, distinguished only by the stored index.
 */
public class PCreatorEBaseShapePaymentsCommon extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int type;

    /**
     * Any int is accepted. Values outside 0 to 9 reach the defaults.
     */
    public PCreatorEBaseShapePaymentsCommon(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Cases 0 to 3, 5 and 6 and 7 to 9 delegate to Parcel constructors, so changing them never
        // affects the parcel layout read in case 4.
        switch (this.type) {
            case 0:
                return new ContactInfoPickerScreenConfig(parcel);
            case 1:
                return new ContactInfoProtocolResult(parcel);
            case 2:
                return new GetEmailContactInfoResult(parcel);
            case 3:
                return new GetPhoneNumberContactInfoResult(parcel);
            case 4:
                // The String is read before the Serializable, so whatever writes a CurrencyAmount
                // must write the same two values in that order. A Serializable that is not a
                // BigDecimal makes the cast throw ClassCastException.
                return new CurrencyAmount(parcel.readString(), (BigDecimal) parcel.readSerializable());
            case 5:
                return new ScaleSeekBar$SavedState(parcel);
            case 6:
                return new PaymentsDecoratorParams(parcel);
            case 7:
                return new AmountFormData(parcel);
            case 8:
                return new CouponFormData(parcel);
            case 9:
                return new FormFieldAttributes(parcel);
            // Null is returned for indexes without a case.
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Index 4 allocates CurrencyAmount[i] even though that type is built without a Parcel
        // constructor call. The array type only has to match the class returned above.
        switch (this.type) {
            case 0:
                return new ContactInfoPickerScreenConfig[i];
            case 1:
                return new ContactInfoProtocolResult[i];
            case 2:
                return new GetEmailContactInfoResult[i];
            case 3:
                return new GetPhoneNumberContactInfoResult[i];
            case 4:
                return new CurrencyAmount[i];
            case 5:
                return new ScaleSeekBar$SavedState[i];
            case 6:
                return new PaymentsDecoratorParams[i];
            case 7:
                return new AmountFormData[i];
            case 8:
                return new CouponFormData[i];
            case 9:
                return new FormFieldAttributes[i];
            // For an unmatched index the size i is ignored and an empty Object array comes back.
            default:
                return new Object[0];
        }
    }
}
