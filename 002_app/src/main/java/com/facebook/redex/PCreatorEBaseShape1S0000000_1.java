/*
 * Builds account-suggestion, password-encryption-key and account-recovery model objects from an
 * Android Parcel, and allocates typed arrays of them, for whichever of ten types the integer index
 * picks. createFromParcel and newArray switch on that same index, so case n must name the same
 * class in both methods. Changing one switch without the other would pair a reader with an array
 * of the wrong element type.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.account.common.model.ContactPointSuggestion;
import com.facebook.account.common.model.ContactPointSuggestions;
import com.facebook.account.login.encryption.protocol.PasswordEncryptionKeyFetchMethod$Params;
import com.facebook.account.login.encryption.protocol.PasswordEncryptionKeyFetchResult;
import com.facebook.account.recovery.common.model.AccountCandidateContactPoint;
import com.facebook.account.recovery.common.model.AccountCandidateContactPointList;
import com.facebook.account.recovery.common.model.AccountCandidateModel;
import com.facebook.account.recovery.common.model.AccountCandidatesSummary;
import com.facebook.account.recovery.common.protocol.AccountRecoveryActivationsParams;
import com.facebook.account.recovery.common.protocol.AccountRecoveryLoginHelpNotifMethod$Params;

public class PCreatorEBaseShape1S0000000_1 extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int type;

    /**
     * The field is final, so each instance serves exactly one type for its whole life, and
     * different indexes give independent creators that share this code.
     */
    public PCreatorEBaseShape1S0000000_1(int i) {
        this.type = i;
    }

    /**
     * This method reads nothing itself: each case passes the parcel to that type's Parcel
     * constructor, which does all the reading and decides how far the read position moves.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new ContactPointSuggestion(parcel);
            case 1:
                return new ContactPointSuggestions(parcel);
            case 2:
                return new PasswordEncryptionKeyFetchMethod$Params(parcel);
            case 3:
                return new PasswordEncryptionKeyFetchResult(parcel);
            case 4:
                return new AccountCandidateContactPoint(parcel);
            case 5:
                return new AccountCandidateContactPointList(parcel);
            case 6:
                return new AccountCandidateModel(parcel);
            case 7:
                return new AccountCandidatesSummary(parcel);
            case 8:
                return new AccountRecoveryActivationsParams(parcel);
            case 9:
                return new AccountRecoveryLoginHelpNotifMethod$Params(parcel);
            // Any index outside 0 to 9 reads nothing and returns null instead of throwing.
            default:
                return null;
        }
    }

    /**
     * Returns an array of length i with every slot null. For example, index 4 and i = 2 give an
     * AccountCandidateContactPoint array of two nulls, and a negative i throws
     * NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ContactPointSuggestion[i];
            case 1:
                return new ContactPointSuggestions[i];
            case 2:
                return new PasswordEncryptionKeyFetchMethod$Params[i];
            case 3:
                return new PasswordEncryptionKeyFetchResult[i];
            case 4:
                return new AccountCandidateContactPoint[i];
            case 5:
                return new AccountCandidateContactPointList[i];
            case 6:
                return new AccountCandidateModel[i];
            case 7:
                return new AccountCandidatesSummary[i];
            case 8:
                return new AccountRecoveryActivationsParams[i];
            case 9:
                return new AccountRecoveryLoginHelpNotifMethod$Params[i];
            // The fallback ignores i, always has length zero and is typed as plain Object.
            default:
                return new Object[0];
        }
    }
}
