/*
 * Restores composer saved sessions, system data, auto-tag info, attachment view saved state, modal
 * data and results, and account confirmation data and method parameters from a Parcel. The
 * constructor's integer chooses one of ten types. createFromParcel builds one instance through
 * that type's Parcel constructor, and newArray returns an array of the same type. Case numbers
 * line up across the two switches.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.composer.system.savedsession.model.ComposerSavedSession;
import com.facebook.composer.system.systemimpl.ComposerSystemDataImpl;
import com.facebook.composer.ui.tagging.ComposerAutoTagInfo;
import com.facebook.composer.ui.underwood.VerticalAttachmentView$SavedState;
import com.facebook.composer.ui.underwood.model.ModalUnderwoodData;
import com.facebook.composer.ui.underwood.model.ModalUnderwoodResult;
import com.facebook.confirmation.model.AccountConfirmationData;
import com.facebook.confirmation.model.AccountConfirmationInterstitialData;
import com.facebook.confirmation.protocol.ConfirmContactpointMethod;
import com.facebook.confirmation.protocol.OpenIDConnectEmailConfirmationMethod;

public class ComposerSessionParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int variant;

    /**
     * The variant cannot change after construction because the field is final.
     */
    public ComposerSessionParcelableCreator(int i) {
        this.variant = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.variant) {
            case 0:
                return new ComposerSavedSession(parcel);
            case 1:
                return new ComposerSystemDataImpl(parcel);
            case 2:
                return new ComposerAutoTagInfo(parcel);
            // Case 3 restores a view's saved state; like the other cases, it receives the whole
            // parcel.
            case 3:
                return new VerticalAttachmentView$SavedState(parcel);
            case 4:
                return new ModalUnderwoodData(parcel);
            case 5:
                return new ModalUnderwoodResult(parcel);
            case 6:
                return new AccountConfirmationData(parcel);
            case 7:
                return new AccountConfirmationInterstitialData(parcel);
            case 8:
                return new ConfirmContactpointMethod.Params(parcel);
            case 9:
                return new OpenIDConnectEmailConfirmationMethod.Params(parcel);
            // Returns null when the variant matches no case.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Variant 8 with length 1, for example, returns a one-slot
        // ConfirmContactpointMethod.Params array holding null.
        switch (this.variant) {
            case 0:
                return new ComposerSavedSession[i];
            case 1:
                return new ComposerSystemDataImpl[i];
            case 2:
                return new ComposerAutoTagInfo[i];
            case 3:
                return new VerticalAttachmentView$SavedState[i];
            case 4:
                return new ModalUnderwoodData[i];
            case 5:
                return new ModalUnderwoodResult[i];
            case 6:
                return new AccountConfirmationData[i];
            case 7:
                return new AccountConfirmationInterstitialData[i];
            case 8:
                return new ConfirmContactpointMethod.Params[i];
            case 9:
                return new OpenIDConnectEmailConfirmationMethod.Params[i];
            // Empty Object array for an unknown variant whatever i is; a negative i throws
            // NegativeArraySizeException only in the typed cases.
            default:
                return new Object[0];
        }
    }
}
