/*
 * Rebuilds card BIN validation parameters and results, additional fields, alternative payment
 * methods, price points and options, bank accounts, billing addresses, card form headers and
 * credit cards from a Parcel. The constructor index picks which of these ten classes this
 * Parcelable.Creator serves. newArray and createFromParcel share that index and its numbering, so
 * an instance stays bound to one class for its lifetime.
 */
package com.facebook.redex;

import app.livingroom.ParcelUtil;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.paymentmethods.cardform.protocol.model.ValidatePaymentCardBinParams;
import com.facebook.payments.paymentmethods.cardform.protocol.model.ValidatePaymentCardBinResult;
import com.facebook.payments.paymentmethods.model.AdditionalFields;
import com.facebook.payments.paymentmethods.model.AltPayPaymentMethod;
import com.facebook.payments.paymentmethods.model.AltPayPricepoint;
import com.facebook.payments.paymentmethods.model.AltpayPaymentOption;
import com.facebook.payments.paymentmethods.model.BankAccount;
import com.facebook.payments.paymentmethods.model.BillingAddress;
import com.facebook.payments.paymentmethods.model.CardFormHeaderParams;
import com.facebook.payments.paymentmethods.model.CreditCard;

public class PaymentMethodModelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Selects the class. Renumbering a case changes what every instance built with that number
     * produces.
     */
    public final int type;

    public PaymentMethodModelCreator(int i) {
        super();
        this.type = i;
    }

    /**
     * Allocates an array of the selected element class with length i. For example, index 9 with i
     * = 2 gives a CreditCard array of two nulls.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ValidatePaymentCardBinParams[i];
            case 1:
                return new ValidatePaymentCardBinResult[i];
            case 2:
                return new AdditionalFields[i];
            case 3:
                return new AltPayPaymentMethod[i];
            case 4:
                return new AltPayPricepoint[i];
            case 5:
                return new AltpayPaymentOption[i];
            case 6:
                return new BankAccount[i];
            case 7:
                return new BillingAddress[i];
            case 8:
                return new CardFormHeaderParams[i];
            case 9:
                return new CreditCard[i];
            // An unknown index gives a zero-length Object array, independent of i.
            default:
                return new Object[0];
        }
    }

    /**
     * Every case except 5 calls the class's own Parcel constructor. Case 5 reads the fields here
     * and passes them to an ordinary constructor.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new ValidatePaymentCardBinParams(parcel);
            case 1:
                return new ValidatePaymentCardBinResult(parcel);
            case 2:
                return new AdditionalFields(parcel);
            case 3:
                return new AltPayPaymentMethod(parcel);
            case 4:
                return new AltPayPricepoint(parcel);
            case 5:
                // Java evaluates arguments left to right, so the parcel is read as a string, then
                // a Uri, then a string. A Parcel is read in sequence, so this order has to match
                // the order in which the data was written.
                return new AltpayPaymentOption(parcel.readString(), (Uri) ParcelUtil.readParcelable(parcel, Uri.class), parcel.readString());
            case 6:
                return new BankAccount(parcel);
            case 7:
                return new BillingAddress(parcel);
            case 8:
                return new CardFormHeaderParams(parcel);
            case 9:
                return new CreditCard(parcel);
            // An unknown index returns null and leaves the parcel unread.
            default:
                return null;
        }
    }
}
