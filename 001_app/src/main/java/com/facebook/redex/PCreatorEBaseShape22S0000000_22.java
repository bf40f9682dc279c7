/*
 * Provides one Parcelable.Creator for ten composer publishing models, with the type given at
 * construction choosing the model. createFromParcel rebuilds a model from a Parcel and newArray
 * makes an array of it; both switches share the numbering 0 to 9 and must stay in step.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.composer.publish.api.model.ComposerSessionLoggingData;
import com.facebook.composer.publish.api.model.EditPostParams;
import com.facebook.composer.publish.api.model.FeedDestinationParams;
import com.facebook.composer.publish.api.model.FunFactPublishInfo;
import com.facebook.composer.publish.api.model.FundraiserForStoryEdit;
import com.facebook.composer.publish.api.model.GoodwillProductSystemPublishParam;
import com.facebook.composer.publish.api.model.GoodwillVideoPublishParam;
import com.facebook.composer.publish.api.model.LifeEventAttachment;
import com.facebook.composer.publish.api.model.LinkEdit;

public class PCreatorEBaseShape22S0000000_22 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Chooses the model; it is final, so one creator never switches class.
     */
    public final int type;

    /**
     * There is no check on i; anything outside 0 to 9 ends in the default branches.
     */
    public PCreatorEBaseShape22S0000000_22(int i) {
        this.type = i;
    }

    /**
     * Passes the parcel to the chosen model's Parcel constructor; type 9 builds the nested
     * LinkEdit.LinkData and type 8 the outer LinkEdit.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new ComposerSessionLoggingData(parcel);
            case 1:
                return new EditPostParams(parcel);
            case 2:
                return new FeedDestinationParams(parcel);
            case 3:
                return new FunFactPublishInfo(parcel);
            case 4:
                return new FundraiserForStoryEdit(parcel);
            case 5:
                return new GoodwillProductSystemPublishParam(parcel);
            case 6:
                return new GoodwillVideoPublishParam(parcel);
            case 7:
                return new LifeEventAttachment(parcel);
            case 8:
                return new LinkEdit(parcel);
            case 9:
                return new LinkEdit.LinkData(parcel);
            // An unmatched type yields null.
            default:
                return null;
        }
    }

    /**
     * Returns i null slots typed to the model, so type 1 with i = 5 gives EditPostParams[5]; a
     * negative i throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ComposerSessionLoggingData[i];
            case 1:
                return new EditPostParams[i];
            case 2:
                return new FeedDestinationParams[i];
            case 3:
                return new FunFactPublishInfo[i];
            case 4:
                return new FundraiserForStoryEdit[i];
            case 5:
                return new GoodwillProductSystemPublishParam[i];
            case 6:
                return new GoodwillVideoPublishParam[i];
            case 7:
                return new LifeEventAttachment[i];
            case 8:
                return new LinkEdit[i];
            case 9:
                return new LinkEdit.LinkData[i];
            // An unmatched type yields an empty Object array regardless of i.
            default:
                return new Object[0];
        }
    }
}
