/*
 * Rebuilds the parameters and results of account-recovery operations (login-help notification, new
 * emails, account search, confirmation code, short URL handling and code validation) from a Parcel
 * and creates typed arrays of them. An integer fixed at construction chooses one of ten classes,
 * and both methods must use the same numbering. Case 7 is the one class declared inside another,
 * nested in the short URL handler result class.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.account.recovery.common.protocol.AccountRecoveryLoginHelpNotifMethodResult;
import com.facebook.account.recovery.common.protocol.AccountRecoveryNewEmailsMethod$Params;
import com.facebook.account.recovery.common.protocol.AccountRecoveryNewEmailsMethodResult;
import com.facebook.account.recovery.common.protocol.AccountRecoverySearchAccountMethod$Result;
import com.facebook.account.recovery.common.protocol.AccountRecoverySearchAccountMethodParams;
import com.facebook.account.recovery.common.protocol.AccountRecoverySendConfirmationCodeMethod$Params;
import com.facebook.account.recovery.common.protocol.AccountRecoveryShortUrlHandlerMethodResult;
import com.facebook.account.recovery.common.protocol.AccountRecoveryValidateCodeMethod$Params;
import com.facebook.account.recovery.common.protocol.AccountRecoveryValidateCodeMethod$Result;

public class PCreatorEBaseShape2S0000000_2 extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int type;

    /**
     * No range check is made: values outside 0 to 9 are stored and only turn into null or
     * empty-array results later.
     */
    public PCreatorEBaseShape2S0000000_2(int i) {
        this.type = i;
    }

    /**
     * Cases 6 and 7 build different classes, the outer short URL handler result and its nested
     * UrlHandlerResult, and each goes through its own Parcel constructor.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new AccountRecoveryLoginHelpNotifMethodResult(parcel);
            case 1:
                return new AccountRecoveryNewEmailsMethod$Params(parcel);
            case 2:
                return new AccountRecoveryNewEmailsMethodResult(parcel);
            case 3:
                return new AccountRecoverySearchAccountMethod$Result(parcel);
            case 4:
                return new AccountRecoverySearchAccountMethodParams(parcel);
            case 5:
                return new AccountRecoverySendConfirmationCodeMethod$Params(parcel);
            case 6:
                return new AccountRecoveryShortUrlHandlerMethodResult(parcel);
            case 7:
                return new AccountRecoveryShortUrlHandlerMethodResult.UrlHandlerResult(parcel);
            case 8:
                return new AccountRecoveryValidateCodeMethod$Params(parcel);
            case 9:
                return new AccountRecoveryValidateCodeMethod$Result(parcel);
            // Unknown indexes return null without touching the parcel.
            default:
                return null;
        }
    }

    /**
     * Returns an array of i null slots of the indexed class. For example, index 9 with i = 1 gives
     * a one-slot AccountRecoveryValidateCodeMethod$Result array, and a negative i throws
     * NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new AccountRecoveryLoginHelpNotifMethodResult[i];
            case 1:
                return new AccountRecoveryNewEmailsMethod$Params[i];
            case 2:
                return new AccountRecoveryNewEmailsMethodResult[i];
            case 3:
                return new AccountRecoverySearchAccountMethod$Result[i];
            case 4:
                return new AccountRecoverySearchAccountMethodParams[i];
            case 5:
                return new AccountRecoverySendConfirmationCodeMethod$Params[i];
            case 6:
                return new AccountRecoveryShortUrlHandlerMethodResult[i];
            case 7:
                return new AccountRecoveryShortUrlHandlerMethodResult.UrlHandlerResult[i];
            case 8:
                return new AccountRecoveryValidateCodeMethod$Params[i];
            case 9:
                return new AccountRecoveryValidateCodeMethod$Result[i];
            // Here the length is zero no matter what i is.
            default:
                return new Object[0];
        }
    }
}
