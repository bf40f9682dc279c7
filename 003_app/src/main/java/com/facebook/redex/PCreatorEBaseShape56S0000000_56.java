/*
 * Acts as a single Parcelable.Creator shared by ten classes, and the int code from the constructor
 * picks the class. newArray allocates a typed array, and createFromParcel rebuilds an object. For
 * nine of the codes the object comes from the class's Parcel constructor; code 8 instead selects
 * an existing constant by index. The code-to-class mapping must match across both switches.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.iorg.common.upsell.server.UpsellDialogScreenContent;
import com.facebook.iorg.common.upsell.server.UpsellPromo;
import com.facebook.iorg.common.upsell.server.ZeroPromoResult;
import com.facebook.iorg.common.upsell.server.ZeroRecommendedPromoParams;
import com.facebook.iorg.common.upsell.server.ZeroRecommendedPromoResult;
import com.facebook.iorg.common.upsell.server.ZeroSmartUpsellButton;
import com.facebook.iorg.common.upsell.server.ZeroSmartUpsellResult;
import com.facebook.iorg.common.zero.IorgDialogDisplayContext;
import com.facebook.ixbrowser.jscalls.RequestNativeFormJSBridgeCallData;

public class PCreatorEBaseShape56S0000000_56 extends PCreatorEmptyBase implements Parcelable.Creator {

    /**
     * Set once in the constructor; it selects the class in both methods, and values outside 0 to 9
     * fall to the defaults.
     */
    public final int type;

    public PCreatorEBaseShape56S0000000_56(int i) {
        this.type = i;
    }

    /**
     * Returns an array of length i typed to the class for this code. For example, type 3 with i =
     * 5 gives a ZeroPromoResult.Page array of five nulls.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new UpsellDialogScreenContent[i];
            case 1:
                return new UpsellPromo[i];
            case 2:
                return new ZeroPromoResult[i];
            case 3:
                return new ZeroPromoResult.Page[i];
            case 4:
                return new ZeroRecommendedPromoParams[i];
            case 5:
                return new ZeroRecommendedPromoResult[i];
            case 6:
                return new ZeroSmartUpsellButton[i];
            case 7:
                return new ZeroSmartUpsellResult[i];
            case 8:
                return new IorgDialogDisplayContext[i];
            case 9:
                return new RequestNativeFormJSBridgeCallData[i];
            // If no case matches, the result is an empty Object array no matter what i is.
            default:
                return new Object[0];
        }
    }

    /**
     * Builds one object for the selected code, which for type 0 is a new UpsellDialogScreenContent
     * built from the parcel.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new UpsellDialogScreenContent(parcel);
            case 1:
                return new UpsellPromo(parcel);
            case 2:
                return new ZeroPromoResult(parcel);
            case 3:
                return new ZeroPromoResult.Page(parcel);
            case 4:
                return new ZeroRecommendedPromoParams(parcel);
            case 5:
                return new ZeroRecommendedPromoResult(parcel);
            case 6:
                return new ZeroSmartUpsellButton(parcel);
            case 7:
                return new ZeroSmartUpsellResult(parcel);
            // Reads one int and uses it as an index into IorgDialogDisplayContext.values(), so the
            // writer must have stored that index. For example, a stored 1 returns values()[1],
            // while any int outside 0 to length-1 throws ArrayIndexOutOfBoundsException.
            case 8:
                return IorgDialogDisplayContext.values()[parcel.readInt()];
            case 9:
                return new RequestNativeFormJSBridgeCallData(parcel);
            // Codes with no case give null.
            default:
                return null;
        }
    }
}
