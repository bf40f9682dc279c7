/*
 * Rebuilds one of ten inspiration-model types from an Android Parcel, with the type chosen by an
 * integer fixed when the creator is built. Each instance acts as the Parcelable.Creator for a
 * single class. createFromParcel hands the parcel to that class's Parcel constructor, and newArray
 * allocates a typed array of the same class. The two switches must stay aligned index by index,
 * because both halves of one creator serve the same type.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.inspiration.model.PendingStoryShortcutAudience;
import com.facebook.inspiration.model.analytics.InspirationMediaEditingAnalytics;
import com.facebook.inspiration.model.analytics.InspirationPromptAnalytics;
import com.facebook.inspiration.model.attribution.AttributedAsset;
import com.facebook.inspiration.model.attribution.InspirationEffectAttribution;
import com.facebook.inspiration.model.attribution.License;
import com.facebook.inspiration.model.fonts.InspirationFont;
import com.facebook.inspiration.model.movableoverlay.InspirationAnswerReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationDoodleParams;
import com.facebook.inspiration.model.movableoverlay.InspirationDoodleState;

public class InspirationModelParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Selects the target class for both methods, and since it is final one instance keeps serving
     * the same type. Values 0 to 9 are mapped. Any other value makes createFromParcel return null
     * and newArray return an empty Object array.
     */
    public final int creatorType;

    public InspirationModelParcelCreator(int i) {
        this.creatorType = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // This method reads nothing itself. Each case passes the parcel to the class's own
        // constructor, which reads the fields in the order that class wrote them.
        switch (this.creatorType) {
            case 0:
                return new PendingStoryShortcutAudience(parcel);
            case 1:
                return new InspirationMediaEditingAnalytics(parcel);
            case 2:
                return new InspirationPromptAnalytics(parcel);
            case 3:
                return new AttributedAsset(parcel);
            case 4:
                return new InspirationEffectAttribution(parcel);
            case 5:
                return new License(parcel);
            case 6:
                return new InspirationFont(parcel);
            case 7:
                return new InspirationAnswerReshareInfo(parcel);
            case 8:
                return new InspirationDoodleParams(parcel);
            case 9:
                return new InspirationDoodleState(parcel);
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.creatorType) {
            case 0:
                return new PendingStoryShortcutAudience[i];
            case 1:
                return new InspirationMediaEditingAnalytics[i];
            case 2:
                return new InspirationPromptAnalytics[i];
            case 3:
                return new AttributedAsset[i];
            case 4:
                return new InspirationEffectAttribution[i];
            case 5:
                return new License[i];
            case 6:
                return new InspirationFont[i];
            case 7:
                return new InspirationAnswerReshareInfo[i];
            case 8:
                return new InspirationDoodleParams[i];
            case 9:
                return new InspirationDoodleState[i];
            default:
                return new Object[0];
        }
    }
}
