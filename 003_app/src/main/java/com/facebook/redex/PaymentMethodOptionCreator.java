/*
 * Reconstructs net banking methods, new card and net banking options, billing agreements, tokens,
 * payment methods info, bank details and stored value accounts from a Parcel, for one of ten
 * classes chosen by a constructor index. Both Parcelable.Creator methods use the same
 * index-to-class table. As a result, the arrays it allocates have the same element type as the
 * objects it creates.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.paymentmethods.model.NetBankingMethod;
import com.facebook.payments.paymentmethods.model.NewCreditCardOption;
import com.facebook.payments.paymentmethods.model.NewNetBankingOption;
import com.facebook.payments.paymentmethods.model.NewPayPalOption;
import com.facebook.payments.paymentmethods.model.NewTopLevelNetBankingOption;
import com.facebook.payments.paymentmethods.model.PayPalBillingAgreement;
import com.facebook.payments.paymentmethods.model.PayPalJwtToken;
import com.facebook.payments.paymentmethods.model.PaymentMethodsInfo;
import com.facebook.payments.paymentmethods.model.SendPaymentBankDetails;
import com.facebook.payments.paymentmethods.model.StoredValueAccountPaymentMethod;

public class PaymentMethodOptionCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Fixed at construction. Values 0 to 9 are mapped; any other value falls to the default
     * branches.
     */
    public final int type;

    public PaymentMethodOptionCreator(int i) {
        super();
        this.type = i;
    }

    /**
     * The element type of the returned array follows the index. For example, index 9 with i = 4
     * gives a StoredValueAccountPaymentMethod array of four nulls. Storing any other class in it
     * throws ArrayStoreException, and a negative i throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new NetBankingMethod[i];
            case 1:
                return new NewCreditCardOption[i];
            case 2:
                return new NewNetBankingOption[i];
            case 3:
                return new NewPayPalOption[i];
            case 4:
                return new NewTopLevelNetBankingOption[i];
            case 5:
                return new PayPalBillingAgreement[i];
            case 6:
                return new PayPalJwtToken[i];
            case 7:
                return new PaymentMethodsInfo[i];
            case 8:
                return new SendPaymentBankDetails[i];
            case 9:
                return new StoredValueAccountPaymentMethod[i];
            // Outside 0 to 9 the result is an empty Object array, so its length does not follow i.
            default:
                return new Object[0];
        }
    }

    /**
     * Delegates to the selected class's Parcel constructor, which consumes data from the parcel's
     * current position.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new NetBankingMethod(parcel);
            case 1:
                return new NewCreditCardOption(parcel);
            case 2:
                return new NewNetBankingOption(parcel);
            case 3:
                return new NewPayPalOption(parcel);
            case 4:
                return new NewTopLevelNetBankingOption(parcel);
            case 5:
                return new PayPalBillingAgreement(parcel);
            case 6:
                return new PayPalJwtToken(parcel);
            case 7:
                return new PaymentMethodsInfo(parcel);
            case 8:
                return new SendPaymentBankDetails(parcel);
            case 9:
                return new StoredValueAccountPaymentMethod(parcel);
            // No class matches, so null is returned and the parcel is left untouched.
            default:
                return null;
        }
    }
}
