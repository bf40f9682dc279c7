/*
 * Turns Parcel data back into composer objects such as photo tags, media picker models, minutiae,
 * poll navigation data, privacy data and post parameters. The integer variant given to the
 * constructor decides the type for both methods. createFromParcel passes the parcel to that type's
 * Parcel constructor, and newArray allocates an array of that type. A new type needs the same case
 * number in both switches.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.composer.media.ComposerSerializedMediaItem$PhotoTag;
import com.facebook.composer.media.picker.model.MediaPickerCapturedDataModel;
import com.facebook.composer.media.picker.model.MediaPickerModel;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.minutiae.util.MinutiaeConfiguration;
import com.facebook.composer.poll.navigation.ComposerPollNavigationData;
import com.facebook.composer.privacy.model.ComposerFixedPrivacyData;
import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.composer.protocol.PostReviewParams;
import com.facebook.composer.publish.api.model.ComposerCtaPostParams;

public class ComposerParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int variant;

    public ComposerParcelableCreator(int i) {
        this.variant = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // For example, a creator built with 7 returns new ComposerPrivacyData(parcel) here and
        // ComposerPrivacyData arrays from newArray.
        switch (this.variant) {
            case 0:
                return new ComposerSerializedMediaItem$PhotoTag(parcel);
            case 1:
                return new MediaPickerCapturedDataModel(parcel);
            case 2:
                return new MediaPickerModel(parcel);
            case 3:
                return new MinutiaeObject(parcel);
            case 4:
                return new MinutiaeConfiguration(parcel);
            case 5:
                return new ComposerPollNavigationData(parcel);
            case 6:
                return new ComposerFixedPrivacyData(parcel);
            case 7:
                return new ComposerPrivacyData(parcel);
            case 8:
                return new PostReviewParams(parcel);
            case 9:
                return new ComposerCtaPostParams(parcel);
            // A variant outside 0 to 9 yields null and leaves the parcel unread.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Array slots are null after allocation, and a length of 0 gives an empty typed array.
        switch (this.variant) {
            case 0:
                return new ComposerSerializedMediaItem$PhotoTag[i];
            case 1:
                return new MediaPickerCapturedDataModel[i];
            case 2:
                return new MediaPickerModel[i];
            case 3:
                return new MinutiaeObject[i];
            case 4:
                return new MinutiaeConfiguration[i];
            case 5:
                return new ComposerPollNavigationData[i];
            case 6:
                return new ComposerFixedPrivacyData[i];
            case 7:
                return new ComposerPrivacyData[i];
            case 8:
                return new PostReviewParams[i];
            case 9:
                return new ComposerCtaPostParams[i];
            // Falls back to a zero-length Object array and ignores the requested size.
            default:
                return new Object[0];
        }
    }
}
