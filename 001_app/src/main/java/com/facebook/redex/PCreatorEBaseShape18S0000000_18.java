/*
 * Serves as a single Parcelable.Creator for ten camera, checkpoint and commerce classes, choosing
 * the class by the type set in the constructor. createFromParcel and newArray use matching case
 * numbers, so an edit to one switch needs the same edit in the other.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.cameracore.ardelivery.model.ARRequestAsset;
import com.facebook.cameracore.mediapipeline.arengineservices.interfaces.EffectAttribution;
import com.facebook.cameracore.mediapipeline.dataproviders.worldtracker.interfaces.CameraConfig;
import com.facebook.cameracore.mediapipeline.dataproviders.worldtracker.interfaces.DeviceConfig;
import com.facebook.checkpoint.CheckpointMetadata;
import com.facebook.commerce.core.intent.MerchantInfoViewData;
import com.facebook.commerce.publishing.graphql.CommerceProductItemMutateParams;
import com.facebook.commerce.storefront.api.MerchantSubscriptionParams;

public class PCreatorEBaseShape18S0000000_18 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Fixed at construction with no setter, so each creator handles one class.
     */
    public final int type;

    /**
     * Values outside 0 to 9 are accepted and fall to the default branches.
     */
    public PCreatorEBaseShape18S0000000_18(int i) {
        this.type = i;
    }

    /**
     * Each case passes the parcel to the class's Parcel constructor; types 2 and 3 build the
     * nested EffectAttribution.AttributedAsset and EffectAttribution.License.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new ARRequestAsset(parcel);
            case 1:
                return new EffectAttribution(parcel);
            case 2:
                return new EffectAttribution.AttributedAsset(parcel);
            case 3:
                return new EffectAttribution.License(parcel);
            case 4:
                return new CameraConfig(parcel);
            case 5:
                return new DeviceConfig(parcel);
            case 6:
                return new CheckpointMetadata(parcel);
            case 7:
                return new MerchantInfoViewData(parcel);
            case 8:
                return new CommerceProductItemMutateParams(parcel);
            case 9:
                return new MerchantSubscriptionParams(parcel);
            // An unknown type returns null instead of throwing.
            default:
                return null;
        }
    }

    /**
     * Creates i null slots of the chosen class, so type 6 with i = 4 gives CheckpointMetadata[4];
     * a negative i throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ARRequestAsset[i];
            case 1:
                return new EffectAttribution[i];
            case 2:
                return new EffectAttribution.AttributedAsset[i];
            case 3:
                return new EffectAttribution.License[i];
            case 4:
                return new CameraConfig[i];
            case 5:
                return new DeviceConfig[i];
            case 6:
                return new CheckpointMetadata[i];
            case 7:
                return new MerchantInfoViewData[i];
            case 8:
                return new CommerceProductItemMutateParams[i];
            case 9:
                return new MerchantSubscriptionParams[i];
            // An unknown type returns a zero-length Object array and ignores i.
            default:
                return new Object[0];
        }
    }
}
