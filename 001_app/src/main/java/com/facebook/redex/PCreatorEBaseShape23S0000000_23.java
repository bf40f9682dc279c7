/*
 * Gives one Parcelable.Creator for nine composer publishing models plus CreateMutationResult, with
 * the constructor's type choosing which. createFromParcel and newArray number the classes the same
 * way, so case 4 means PublishPostParams in both, and any renumbering must touch both switches.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.composer.publish.api.model.MediaPostParam;
import com.facebook.composer.publish.api.model.OptimisticBucketData;
import com.facebook.composer.publish.api.model.PlacelistAttachmentData;
import com.facebook.composer.publish.api.model.PostParamsWrapper;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.composer.publish.api.model.StoryDestinationParams;
import com.facebook.composer.publish.api.model.StoryOptimisticData;
import com.facebook.composer.publish.api.model.TagPublishData;
import com.facebook.composer.publish.api.model.ThrowbackCardPublishParam;
import com.facebook.composer.publish.common.CreateMutationResult;

public class PCreatorEBaseShape23S0000000_23 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Set once by the constructor, so each creator stays bound to one class.
     */
    public final int type;

    /**
     * Out-of-range values are stored as given and lead to the default branches.
     */
    public PCreatorEBaseShape23S0000000_23(int i) {
        this.type = i;
    }

    /**
     * Rebuilds the selected class by handing the parcel to its Parcel constructor; type 3, for
     * example, returns a new PostParamsWrapper read from the parcel.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new MediaPostParam(parcel);
            case 1:
                return new OptimisticBucketData(parcel);
            case 2:
                return new PlacelistAttachmentData(parcel);
            case 3:
                return new PostParamsWrapper(parcel);
            case 4:
                return new PublishPostParams(parcel);
            case 5:
                return new StoryDestinationParams(parcel);
            case 6:
                return new StoryOptimisticData(parcel);
            case 7:
                return new TagPublishData(parcel);
            case 8:
                return new ThrowbackCardPublishParam(parcel);
            case 9:
                return new CreateMutationResult(parcel);
            // An unknown type returns null, with no exception.
            default:
                return null;
        }
    }

    /**
     * Allocates i null slots of the selected class, so type 9 with i = 2 gives
     * CreateMutationResult[2]; a negative i throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new MediaPostParam[i];
            case 1:
                return new OptimisticBucketData[i];
            case 2:
                return new PlacelistAttachmentData[i];
            case 3:
                return new PostParamsWrapper[i];
            case 4:
                return new PublishPostParams[i];
            case 5:
                return new StoryDestinationParams[i];
            case 6:
                return new StoryOptimisticData[i];
            case 7:
                return new TagPublishData[i];
            case 8:
                return new ThrowbackCardPublishParam[i];
            case 9:
                return new CreateMutationResult[i];
            // An unknown type returns a zero-length Object array, whatever i is.
            default:
                return new Object[0];
        }
    }
}
