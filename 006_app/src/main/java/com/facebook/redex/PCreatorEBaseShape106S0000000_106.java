/*
 * Rebuilds ten Parcelable types from a Parcel, and the index fixed at construction chooses which
 * one. newArray and createFromParcel switch on the same index, so index 4 gives
 * ComposerAppAttribution arrays and objects. Eight cases pass the Parcel to the target's
 * constructor. An index outside 0 to 9 yields an empty Object array or null.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.securedaction.protocol.SecuredActionPlaygroundMethod$Params;
import com.facebook.securedaction.protocol.SecuredActionValidateChallengeParams;
import com.facebook.securedaction.protocol.nt.NTSecuredActionMethod$Params;
import com.facebook.securedaction.webchallengefactory.SecuredActionWebFragmentFactory;
import com.facebook.share.model.ComposerAppAttribution;
import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;
import com.facebook.sharing.audience.models.MessengerThreadInfoModel;
import com.facebook.sharing.audience.models.SelectedAudienceModel;
import com.facebook.smartcapture.config.ChallengeProviderImpl;
import com.facebook.smartcapture.experimentation.DefaultIdCaptureExperimentConfigProvider;

public class PCreatorEBaseShape106S0000000_106 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Set once in the constructor, so each instance serves exactly one of the ten types.
     */
    public final int type;

    public PCreatorEBaseShape106S0000000_106(int i) {
        this.type = i;
    }

    @Override
    public final Object[] newArray(int i) {
        // Each case must name the same class as the matching case in createFromParcel, since both
        // methods are used for one type.
        switch (this.type) {
            case 0:
                return new SecuredActionPlaygroundMethod$Params[i];
            case 1:
                return new SecuredActionValidateChallengeParams[i];
            case 2:
                return new NTSecuredActionMethod$Params[i];
            case 3:
                return new SecuredActionWebFragmentFactory[i];
            case 4:
                return new ComposerAppAttribution[i];
            case 5:
                return new GemstoneLoggingData[i];
            case 6:
                return new MessengerThreadInfoModel[i];
            case 7:
                return new SelectedAudienceModel[i];
            case 8:
                return new ChallengeProviderImpl[i];
            case 9:
                return new DefaultIdCaptureExperimentConfigProvider[i];
            default:
                // For an unknown index the array always has length zero, whatever size was asked
                // for.
                return new Object[0];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new SecuredActionPlaygroundMethod$Params(parcel);
            case 1:
                return new SecuredActionValidateChallengeParams(parcel);
            case 2:
                return new NTSecuredActionMethod$Params(parcel);
            case 3:
                // SecuredActionWebFragmentFactory is built with its no-argument constructor, and
                // no field is read from the Parcel here.
                return new SecuredActionWebFragmentFactory();
            case 4:
                return new ComposerAppAttribution(parcel);
            case 5:
                return new GemstoneLoggingData(parcel);
            case 6:
                return new MessengerThreadInfoModel(parcel);
            case 7:
                return new SelectedAudienceModel(parcel);
            case 8:
                return new ChallengeProviderImpl(parcel);
            case 9:
                // As in case 3, a fresh DefaultIdCaptureExperimentConfigProvider is made without
                // reading from the Parcel.
                return new DefaultIdCaptureExperimentConfigProvider();
            default:
                return null;
        }
    }
}
