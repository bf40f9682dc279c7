/*
 * Rebuilds instances of ten parcelable classes from an Android Parcel, with one creator instance
 * serving one class. The index fixed at construction selects the class in both createFromParcel
 * and newArray, so the two switches must keep the same index-to-class mapping. If they drifted
 * apart, an unmarshalled object and the arrays made for it would have different types. Android's
 * Parcel machinery calls these two methods; nothing here writes parcels.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.account.recovery.common.protocol.OpenIDConnectAccountRecoveryMethodParams;
import com.facebook.account.recovery.common.protocol.OpenIDConnectAccountRecoveryMethodResult;
import com.facebook.account.twofac.protocol.CheckApprovedMachineMethod;
import com.facebook.account.twofac.protocol.CheckApprovedMachineParams;
import com.facebook.account.twofac.protocol.LoginApprovalNotificationData;
import com.facebook.account.twofac.protocol.LoginApprovalResendCodeParams;
import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadInput;
import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadParams;
import com.facebook.adinterfaces.dynamicdescriptor.params.DynamicDescriptorParams;

/** Shared creator for several parcelable types; the type index picks which one is built. */
public class AccountParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Valid values are 0 to 9. Any other value makes createFromParcel return null and newArray
     * return an empty Object array. Because the field is final, an instance always builds the same
     * class.
     */
    public final int typeIndex;

    public AccountParcelableCreator(int i) {
        this.typeIndex = i;
    }

    /**
     * Hands the parcel to the selected class's Parcel constructor, which does all the reading. The
     * parcel must be positioned at data written by that same class, because nothing here checks
     * which type was written.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch(typeIndex) {
            case 0:
                return new OpenIDConnectAccountRecoveryMethodParams(parcel);
            case 1:
                return new OpenIDConnectAccountRecoveryMethodResult(parcel);
            case 2:
                return new CheckApprovedMachineMethod.ApprovalStatus(parcel);
            case 3:
                return new CheckApprovedMachineMethod.Result(parcel);
            case 4:
                return new CheckApprovedMachineParams(parcel);
            case 5:
                return new LoginApprovalNotificationData(parcel);
            case 6:
                return new LoginApprovalResendCodeParams(parcel);
            case 7:
                return new AddressTypeAheadInput(parcel);
            case 8:
                return new AddressTypeAheadParams(parcel);
            case 9:
                return new DynamicDescriptorParams(parcel);
        }
        return null;
    }

    /**
     * Allocates a typed array of length i filled with nulls. For example, index 4 with i = 3 gives
     * a CheckApprovedMachineParams array holding three nulls.
     */
    @Override
    public final Object[] newArray(int i) {
        switch(typeIndex) {
            case 0:
                return new OpenIDConnectAccountRecoveryMethodParams[i];
            case 1:
                return new OpenIDConnectAccountRecoveryMethodResult[i];
            case 2:
                return new CheckApprovedMachineMethod.ApprovalStatus[i];
            case 3:
                return new CheckApprovedMachineMethod.Result[i];
            case 4:
                return new CheckApprovedMachineParams[i];
            case 5:
                return new LoginApprovalNotificationData[i];
            case 6:
                return new LoginApprovalResendCodeParams[i];
            case 7:
                return new AddressTypeAheadInput[i];
            case 8:
                return new AddressTypeAheadParams[i];
            case 9:
                return new DynamicDescriptorParams[i];
        }
        // Reached only for an index outside 0 to 9. The requested length i is ignored, so the
        // caller gets zero slots whatever it asked for.
        return new Object[0];
    }
}
