/*
 * Recreates composer publishing records from Parcels: pending story data, publish attempt info,
 * session start, progress and finish data, error details, share intent models, story extras,
 * stories state and the composer model. The variant passed to the constructor fixes the type. Both
 * methods switch on it with matching case numbers, so single objects and arrays stay the same
 * type.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.composer.publish.common.PendingStoryPersistentData;
import com.facebook.composer.publish.common.PublishAttemptInfo;
import com.facebook.composer.publish.common.PublishSessionFinishData;
import com.facebook.composer.publish.common.PublishSessionProgressData;
import com.facebook.composer.publish.common.PublishSessionStartData;
import com.facebook.composer.publish.errordetails.ErrorDetails;
import com.facebook.composer.shareintent.model.ShareIntentModel;
import com.facebook.composer.shareintent.model.StoryExtras;
import com.facebook.composer.stories.model.ComposerStoriesState;
import com.facebook.composer.system.model.ComposerModelImpl;

public class ComposerPublishParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int variant;

    /**
     * No range check is done here; an out-of-range value only shows up later as null from
     * createFromParcel and an empty array from newArray.
     */
    public ComposerPublishParcelableCreator(int i) {
        this.variant = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch passes the parcel straight to a constructor, so the layout that gets read is
        // whatever that type's writer produced.
        switch (this.variant) {
            case 0:
                return new PendingStoryPersistentData(parcel);
            case 1:
                return new PublishAttemptInfo(parcel);
            case 2:
                return new PublishSessionFinishData(parcel);
            case 3:
                return new PublishSessionProgressData(parcel);
            case 4:
                return new PublishSessionStartData(parcel);
            case 5:
                return new ErrorDetails(parcel);
            case 6:
                return new ShareIntentModel(parcel);
            case 7:
                return new StoryExtras(parcel);
            case 8:
                return new ComposerStoriesState(parcel);
            case 9:
                return new ComposerModelImpl(parcel);
            // Null signals an unknown variant.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // For instance, variant 5 with length 2 returns an ErrorDetails array holding two nulls.
        switch (this.variant) {
            case 0:
                return new PendingStoryPersistentData[i];
            case 1:
                return new PublishAttemptInfo[i];
            case 2:
                return new PublishSessionFinishData[i];
            case 3:
                return new PublishSessionProgressData[i];
            case 4:
                return new PublishSessionStartData[i];
            case 5:
                return new ErrorDetails[i];
            case 6:
                return new ShareIntentModel[i];
            case 7:
                return new StoryExtras[i];
            case 8:
                return new ComposerStoriesState[i];
            case 9:
                return new ComposerModelImpl[i];
            // Unknown variants get an empty Object array whatever length was asked for.
            default:
                return new Object[0];
        }
    }
}
