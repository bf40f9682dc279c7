/*
 * Rebuilds ten parcelable classes covering text style cache data, image info, interstitial fetch
 * and trigger data, and promo models from a Parcel. The class is picked by an index fixed at
 * construction. createFromParcel and newArray switch on that same index, so a class's object and
 * its array always come from matching cases. All cases defer the actual field reads to each
 * class's Parcel constructor.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.inspiration.wysiwyg.texteditor.model.StyleCacheData;
import com.facebook.instantarticles.model.data.ImageInfo;
import com.facebook.interstitial.api.FQLFetchInterstitialResult;
import com.facebook.interstitial.api.FQLFetchInterstitialsParams;
import com.facebook.interstitial.api.InterstitialNUXFetchResult;
import com.facebook.interstitial.logging.LogInterstitialParams;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.iorg.common.upsell.model.PromoDataModel;
import com.facebook.iorg.common.upsell.model.ZeroPromoParams;

/** Shared creator for several parcelable types; the type index picks which one is built. */
public class InterstitialParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Set once in the constructor. Only 0 to 9 select a class, and any other value reaches the
     * fallback returns of both methods.
     */
    public final int typeIndex;

    public InterstitialParcelableCreator(int i) {
        this.typeIndex = i;
    }

    /**
     * Reads nothing itself; the selected constructor pulls its own fields. The parcel therefore
     * has to contain that class's data at the current position.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch(typeIndex) {
            case 0:
                return new StyleCacheData(parcel);
            case 1:
                return new ImageInfo(parcel);
            case 2:
                return new FQLFetchInterstitialResult(parcel);
            case 3:
                return new FQLFetchInterstitialsParams(parcel);
            case 4:
                return new InterstitialNUXFetchResult(parcel);
            case 5:
                return new LogInterstitialParams(parcel);
            case 6:
                return new InterstitialTrigger(parcel);
            case 7:
                return new InterstitialTriggerContext(parcel);
            case 8:
                return new PromoDataModel(parcel);
            case 9:
                return new ZeroPromoParams(parcel);
        }
        // No case matched; the parcel is left unread and the caller receives null.
        return null;
    }

    /**
     * Creates a typed array of length i whose slots start as null. For instance, index 6 with i =
     * 5 gives an InterstitialTrigger array of five nulls.
     */
    @Override
    public final Object[] newArray(int i) {
        switch(typeIndex) {
            case 0:
                return new StyleCacheData[i];
            case 1:
                return new ImageInfo[i];
            case 2:
                return new FQLFetchInterstitialResult[i];
            case 3:
                return new FQLFetchInterstitialsParams[i];
            case 4:
                return new InterstitialNUXFetchResult[i];
            case 5:
                return new LogInterstitialParams[i];
            case 6:
                return new InterstitialTrigger[i];
            case 7:
                return new InterstitialTriggerContext[i];
            case 8:
                return new PromoDataModel[i];
            case 9:
                return new ZeroPromoParams[i];
        }
        // Used only when the index is outside 0 to 9, and always has length zero.
        return new Object[0];
   }
}
