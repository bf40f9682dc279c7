/*
 * Provides Parcelable.Creator behaviour for ten classes from one implementation, and an int code
 * set at construction chooses the class. createFromParcel turns a Parcel back into an object, and
 * newArray hands Android an array of the right element type. The same code drives both switches,
 * and each of them lists the same ten classes in the same order. Two of the entries are nested
 * classes, AdInterfacesBoostedComponentDataModel.BoostedComponentParceableAudience and
 * UploadAdImageMethod.Params/Result.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.adinterfaces.model.AdInterfacesTargetingData;
import com.facebook.adinterfaces.model.CreativeAdModel;
import com.facebook.adinterfaces.model.EventSpecModel;
import com.facebook.adinterfaces.model.MessengerWelcomeMessageInfo;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.adinterfaces.model.localawareness.AdInterfacesLocalAwarenessDataModel;
import com.facebook.adinterfaces.model.websitepromotion.AdInterfacesWebsitePromotionDataModel;
import com.facebook.adinterfaces.protocol.UploadAdImageMethod;

public class PCreatorEBaseShape4S0000000_4 extends PCreatorEmptyBase implements Parcelable.Creator {

    /**
     * Chosen when the creator is built and never reassigned; it must lie in 0 to 9 for either
     * method to produce a real result.
     */
    public final int type;

    public PCreatorEBaseShape4S0000000_4(int i) {
        this.type = i;
    }

    /**
     * Produces an array sized i for the class tied to the code. For example, type 5 with i = 2
     * gives a BoostedComponentParceableAudience array of two null entries, which is separate from
     * the outer class's array at type 4.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new AdInterfacesTargetingData[i];
            case 1:
                return new CreativeAdModel[i];
            case 2:
                return new EventSpecModel[i];
            case 3:
                return new MessengerWelcomeMessageInfo[i];
            case 4:
                return new AdInterfacesBoostedComponentDataModel[i];
            case 5:
                return new AdInterfacesBoostedComponentDataModel.BoostedComponentParceableAudience[i];
            case 6:
                return new AdInterfacesLocalAwarenessDataModel[i];
            case 7:
                return new AdInterfacesWebsitePromotionDataModel[i];
            case 8:
                return new UploadAdImageMethod.Params[i];
            case 9:
                return new UploadAdImageMethod.Result[i];
            // A code with no case yields a zero-length Object array regardless of i.
            default:
                return new Object[0];
        }
    }

    /**
     * Hands the parcel to the constructor of the class the code names. Type 8, for example, yields
     * a new UploadAdImageMethod.Params.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new AdInterfacesTargetingData(parcel);
            case 1:
                return new CreativeAdModel(parcel);
            case 2:
                return new EventSpecModel(parcel);
            case 3:
                return new MessengerWelcomeMessageInfo(parcel);
            case 4:
                return new AdInterfacesBoostedComponentDataModel(parcel);
            case 5:
                return new AdInterfacesBoostedComponentDataModel.BoostedComponentParceableAudience(parcel);
            case 6:
                return new AdInterfacesLocalAwarenessDataModel(parcel);
            case 7:
                return new AdInterfacesWebsitePromotionDataModel(parcel);
            case 8:
                return new UploadAdImageMethod.Params(parcel);
            case 9:
                return new UploadAdImageMethod.Result(parcel);
            // A code with no case makes this return null.
            default:
                return null;
        }
    }
}
