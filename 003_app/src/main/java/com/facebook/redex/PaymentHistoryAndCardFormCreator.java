/*
 * Rebuilds one of ten payment value classes from an Android Parcel: transaction history, history
 * picker data, logging session data, PINs, payment message parameters and card form parameters. It
 * acts as the Parcelable.Creator for whichever class its constructor index selects. Both methods
 * switch on that one index with the same numbering, so newArray and createFromParcel always refer
 * to the same class. The index is the only state, and the methods can be called in any order.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.history.model.SimplePaymentTransactions;
import com.facebook.payments.history.picker.PaymentHistoryCoreClientData;
import com.facebook.payments.history.picker.PaymentHistoryPickerRunTimeData;
import com.facebook.payments.history.picker.PaymentHistoryPickerScreenConfig;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.SimplePaymentsPin;
import com.facebook.payments.p2p.service.model.transactions.SendPaymentMessageParams;
import com.facebook.payments.paymentmethods.cardform.CardFormAnalyticsParams;
import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;
import com.facebook.payments.paymentmethods.cardform.CardFormStyleParams;

public class PaymentHistoryAndCardFormCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Index from 0 to 9 that picks the class. It is final, so every call on one instance takes the
     * same branch.
     */
    public final int type;

    public PaymentHistoryAndCardFormCreator(int i) {
        super();
        this.type = i;
    }

    /**
     * Returns an array of the selected class with length i, filled with nulls. For example, index
     * 5 with i = 3 gives a SimplePaymentsPin array of three nulls. A negative i throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new SimplePaymentTransactions[i];
            case 1:
                return new PaymentHistoryCoreClientData[i];
            case 2:
                return new PaymentHistoryPickerRunTimeData[i];
            case 3:
                return new PaymentHistoryPickerScreenConfig[i];
            case 4:
                return new PaymentsLoggingSessionData[i];
            case 5:
                return new SimplePaymentsPin[i];
            case 6:
                return new SendPaymentMessageParams[i];
            case 7:
                return new CardFormAnalyticsParams[i];
            case 8:
                return new CardFormCommonParams[i];
            case 9:
                return new CardFormStyleParams[i];
            // Any index outside 0 to 9 gets an empty Object array, whatever i is.
            default:
                return new Object[0];
        }
    }

    /**
     * Hands the parcel to the selected class's Parcel constructor, which reads from the parcel's
     * current position.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new SimplePaymentTransactions(parcel);
            case 1:
                return new PaymentHistoryCoreClientData(parcel);
            case 2:
                return new PaymentHistoryPickerRunTimeData(parcel);
            case 3:
                return new PaymentHistoryPickerScreenConfig(parcel);
            case 4:
                return new PaymentsLoggingSessionData(parcel);
            case 5:
                return new SimplePaymentsPin(parcel);
            case 6:
                return new SendPaymentMessageParams(parcel);
            case 7:
                return new CardFormAnalyticsParams(parcel);
            case 8:
                return new CardFormCommonParams(parcel);
            case 9:
                return new CardFormStyleParams(parcel);
            // An unknown index returns null and reads nothing from the parcel.
            default:
                return null;
        }
    }
}
