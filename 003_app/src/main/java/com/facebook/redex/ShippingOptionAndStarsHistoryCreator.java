/*
 * Rebuilds shipping options and their picker data, simple-screen extras and parameters, and stars
 * transactions with their history picker data from a Parcel. It is the Parcelable.Creator for one
 * of ten classes, picked by a constructor index. The index is its only state. newArray and
 * createFromParcel share one numbering: 0 to 2 cover shipping, 3 to 5 simple screens, and 6 to 9
 * stars history.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.shipping.model.SimpleShippingOption;
import com.facebook.payments.shipping.optionpicker.ShippingOptionPickerRunTimeData;
import com.facebook.payments.shipping.optionpicker.ShippingOptionPickerScreenConfig;
import com.facebook.payments.simplescreen.model.EditPayPalScreenExtraData;
import com.facebook.payments.simplescreen.model.PayPalConsentScreenExtraData;
import com.facebook.payments.simplescreen.model.PaymentsSimpleScreenParams;
import com.facebook.payments.transactionhub.starshistory.model.FbPayStarsTransaction;
import com.facebook.payments.transactionhub.starshistory.picker.FbPayStarsHistoryCoreClientData;
import com.facebook.payments.transactionhub.starshistory.picker.FbPayStarsHistoryPickerRunTimeData;
import com.facebook.payments.transactionhub.starshistory.picker.FbPayStarsHistoryPickerScreenConfig;

public class ShippingOptionAndStarsHistoryCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Final, so the class chosen at construction never changes for this instance.
     */
    public final int type;

    public ShippingOptionAndStarsHistoryCreator(int i) {
        super();
        this.type = i;
    }

    /**
     * Allocates an array of the selected class with length i. For example, index 6 with i = 3
     * gives an FbPayStarsTransaction array of three nulls. A negative i throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new SimpleShippingOption[i];
            case 1:
                return new ShippingOptionPickerRunTimeData[i];
            case 2:
                return new ShippingOptionPickerScreenConfig[i];
            case 3:
                return new EditPayPalScreenExtraData[i];
            case 4:
                return new PayPalConsentScreenExtraData[i];
            case 5:
                return new PaymentsSimpleScreenParams[i];
            case 6:
                return new FbPayStarsTransaction[i];
            case 7:
                return new FbPayStarsHistoryCoreClientData[i];
            case 8:
                return new FbPayStarsHistoryPickerRunTimeData[i];
            case 9:
                return new FbPayStarsHistoryPickerScreenConfig[i];
            // Indexes outside 0 to 9 get an empty Object array, whatever length is asked for.
            default:
                return new Object[0];
        }
    }

    /**
     * Passes the parcel to the selected class's Parcel constructor. Reading starts at the parcel's
     * current position, so the data there must have been written for that class.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new SimpleShippingOption(parcel);
            case 1:
                return new ShippingOptionPickerRunTimeData(parcel);
            case 2:
                return new ShippingOptionPickerScreenConfig(parcel);
            case 3:
                return new EditPayPalScreenExtraData(parcel);
            case 4:
                return new PayPalConsentScreenExtraData(parcel);
            case 5:
                return new PaymentsSimpleScreenParams(parcel);
            case 6:
                return new FbPayStarsTransaction(parcel);
            case 7:
                return new FbPayStarsHistoryCoreClientData(parcel);
            case 8:
                return new FbPayStarsHistoryPickerRunTimeData(parcel);
            case 9:
                return new FbPayStarsHistoryPickerScreenConfig(parcel);
            // With no matching class, the result is null and the parcel is not read.
            default:
                return null;
        }
    }
}
