/*
 * Recreates payment method component data, payment method picker configuration, client data,
 * runtime data, fetcher parameters and info request parameters, plus generic picker screen
 * analytics, configuration and style, from a Parcel. Which of the ten classes it handles is set by
 * a constructor index. The index is the only state. newArray and createFromParcel switch over it
 * with identical numbering, so they always agree on the class.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;
import com.facebook.payments.paymentmethods.picker.PaymentMethodsPickerScreenConfig;
import com.facebook.payments.paymentmethods.picker.model.PaymentMethodsCoreClientData;
import com.facebook.payments.paymentmethods.picker.model.PaymentMethodsPickerRunTimeData;
import com.facebook.payments.paymentmethods.picker.model.PaymentMethodsPickerScreenFetcherParams;
import com.facebook.payments.paymentmethods.picker.protocol.GetPaymentMethodsInfoParams;
import com.facebook.payments.picker.model.PickerScreenAnalyticsParams;
import com.facebook.payments.picker.model.PickerScreenCommonConfig;
import com.facebook.payments.picker.model.PickerScreenStyleParams;
import com.facebook.payments.picker.model.SimplePickerScreenFetcherParams;

public class PaymentMethodsPickerCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Index into both switches. It is final, so it cannot be changed after construction.
     */
    public final int type;

    public PaymentMethodsPickerCreator(int i) {
        super();
        this.type = i;
    }

    /**
     * For index 7 with i = 3, returns a PickerScreenCommonConfig array of three nulls. An i of 0
     * gives an empty array that is still typed.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new PaymentMethodComponentData[i];
            case 1:
                return new PaymentMethodsPickerScreenConfig[i];
            case 2:
                return new PaymentMethodsCoreClientData[i];
            case 3:
                return new PaymentMethodsPickerRunTimeData[i];
            case 4:
                return new PaymentMethodsPickerScreenFetcherParams[i];
            case 5:
                return new GetPaymentMethodsInfoParams[i];
            case 6:
                return new PickerScreenAnalyticsParams[i];
            case 7:
                return new PickerScreenCommonConfig[i];
            case 8:
                return new PickerScreenStyleParams[i];
            case 9:
                return new SimplePickerScreenFetcherParams[i];
            // An index outside 0 to 9 returns a zero-length Object array, whatever i is.
            default:
                return new Object[0];
        }
    }

    /**
     * Builds the object through its class's Parcel constructor. That constructor reads from
     * wherever the parcel is currently positioned, so the parcel must hold data written for that
     * class at that point.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new PaymentMethodComponentData(parcel);
            case 1:
                return new PaymentMethodsPickerScreenConfig(parcel);
            case 2:
                return new PaymentMethodsCoreClientData(parcel);
            case 3:
                return new PaymentMethodsPickerRunTimeData(parcel);
            case 4:
                return new PaymentMethodsPickerScreenFetcherParams(parcel);
            case 5:
                return new GetPaymentMethodsInfoParams(parcel);
            case 6:
                return new PickerScreenAnalyticsParams(parcel);
            case 7:
                return new PickerScreenCommonConfig(parcel);
            case 8:
                return new PickerScreenStyleParams(parcel);
            case 9:
                return new SimplePickerScreenFetcherParams(parcel);
            // An unknown index returns null without reading from the parcel.
            default:
                return null;
        }
    }
}
