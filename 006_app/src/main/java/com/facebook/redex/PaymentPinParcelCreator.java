/*
 * Rebuilds ten payment PIN types from a parcel, ranging from the PIN and its status to requests
 * that set, delete or update a PIN, and fingerprint nonce parameters. typeIndex, fixed at
 * construction, picks the type in both methods, so typeIndex 1 gives PaymentPin arrays from
 * newArray and a PaymentPin from createFromParcel. Any other index yields an empty Object array or
 * null.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.auth.pin.model.DeletePaymentPinParams;
import com.facebook.payments.auth.pin.model.PaymentPin;
import com.facebook.payments.auth.pin.model.PaymentPinStatus;
import com.facebook.payments.auth.pin.model.SetPaymentPinParams;
import com.facebook.payments.auth.pin.model.UpdatePaymentPinStatusParams;
import com.facebook.payments.auth.pin.model.UpdatePaymentPinStatusWithPasswordParams;
import com.facebook.payments.auth.pin.newpin.PaymentPinParams;
import com.facebook.payments.auth.pin.params.CreateFingerprintNonceParams;
import com.facebook.payments.auth.pin.params.PaymentPinProtectionsParams;
import com.facebook.payments.auth.pin.params.VerifyFingerprintNonceParams;

public class PaymentPinParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int typeIndex;

    /**
     * Kept in a final field, so one instance cannot switch types after creation.
     */
    public PaymentPinParcelCreator(int i) {
        this.typeIndex = i;
    }

    @Override
    public final Object[] newArray(int i) {
        // For indices 0 to 9 the length is i as given; otherwise the result has length zero.
        switch (this.typeIndex) {
            case 0:
                return new DeletePaymentPinParams[i];
            case 1:
                return new PaymentPin[i];
            case 2:
                return new PaymentPinStatus[i];
            case 3:
                return new SetPaymentPinParams[i];
            case 4:
                return new UpdatePaymentPinStatusParams[i];
            case 5:
                return new UpdatePaymentPinStatusWithPasswordParams[i];
            case 6:
                return new PaymentPinParams[i];
            case 7:
                return new CreateFingerprintNonceParams[i];
            case 8:
                return new PaymentPinProtectionsParams[i];
            case 9:
                return new VerifyFingerprintNonceParams[i];
            default:
                return new Object[0];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // All field reading is left to each type's Parcel constructor, starting at the parcel's
        // current position, and the case order must match newArray. The default case returns null
        // and reads nothing.
        switch (this.typeIndex) {
            case 0:
                return new DeletePaymentPinParams(parcel);
            case 1:
                return new PaymentPin(parcel);
            case 2:
                return new PaymentPinStatus(parcel);
            case 3:
                return new SetPaymentPinParams(parcel);
            case 4:
                return new UpdatePaymentPinStatusParams(parcel);
            case 5:
                return new UpdatePaymentPinStatusWithPasswordParams(parcel);
            case 6:
                return new PaymentPinParams(parcel);
            case 7:
                return new CreateFingerprintNonceParams(parcel);
            case 8:
                return new PaymentPinProtectionsParams(parcel);
            case 9:
                return new VerifyFingerprintNonceParams(parcel);
            default:
                return null;
        }
    }
}
