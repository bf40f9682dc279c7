/*
 * Rebuilds one of ten audience, stories and account-switching objects from an Android Parcel, with
 * the type picked by the integer given at construction. Each instance serves one type:
 * createFromParcel hands the parcel to that type's Parcel constructor, and newArray makes an array
 * of that type with the requested length. The case numbers in the two switches pair up, so variant
 * 3 yields a StoriesPrivacySettingsModel from createFromParcel and a StoriesPrivacySettingsModel
 * array from newArray.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.audience.sharesheet.config.newsfeed.NewsfeedSectionConfig;
import com.facebook.audience.sharesheet.config.voice.VoiceSectionConfig;
import com.facebook.audience.snacks.model.FbStoriesDedicatedSurfaceStoryviewerMetadata;
import com.facebook.audience.snacks.privacy.model.StoriesPrivacySettingsModel;
import com.facebook.audience.stories.archive.launcher.param.ArchiveLaunchParams;
import com.facebook.audience.stories.components.model.Thumbnail;
import com.facebook.audience.util.messenger.StoriesRepliesInBlueInThreadInitialPromptPluginParams;
import com.facebook.audience.util.messenger.StoriesRepliesInBlueOnSendInitialMessagePluginParams;
import com.facebook.auth.component.AccountSwitchingAuthenticationResult;
import com.facebook.auth.component.ReauthResult;

public class AudienceParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int variant;

    /**
     * The variant is fixed for the life of the creator; values 0 through 9 select a type, and any
     * other value falls to the defaults below.
     */
    public AudienceParcelableCreator(int i) {
        this.variant = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case leaves reading of the fields to the chosen type's constructor, so the parcel
        // must have been written for that same type.
        switch (this.variant) {
            case 0:
                return new NewsfeedSectionConfig(parcel);
            case 1:
                return new VoiceSectionConfig(parcel);
            case 2:
                return new FbStoriesDedicatedSurfaceStoryviewerMetadata(parcel);
            case 3:
                return new StoriesPrivacySettingsModel(parcel);
            case 4:
                return new ArchiveLaunchParams(parcel);
            case 5:
                return new Thumbnail(parcel);
            case 6:
                return new StoriesRepliesInBlueInThreadInitialPromptPluginParams(parcel);
            case 7:
                return new StoriesRepliesInBlueOnSendInitialMessagePluginParams(parcel);
            case 8:
                return new AccountSwitchingAuthenticationResult(parcel);
            case 9:
                return new ReauthResult(parcel);
            default:
                // An unknown variant returns null without reading from the parcel.
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Slots in the new array start as null; for example variant 5 with length 4 gives a
        // Thumbnail array of four nulls.
        switch (this.variant) {
            case 0:
                return new NewsfeedSectionConfig[i];
            case 1:
                return new VoiceSectionConfig[i];
            case 2:
                return new FbStoriesDedicatedSurfaceStoryviewerMetadata[i];
            case 3:
                return new StoriesPrivacySettingsModel[i];
            case 4:
                return new ArchiveLaunchParams[i];
            case 5:
                return new Thumbnail[i];
            case 6:
                return new StoriesRepliesInBlueInThreadInitialPromptPluginParams[i];
            case 7:
                return new StoriesRepliesInBlueOnSendInitialMessagePluginParams[i];
            case 8:
                return new AccountSwitchingAuthenticationResult[i];
            case 9:
                return new ReauthResult[i];
            default:
                // The requested length is ignored here and an empty Object array comes back, so a
                // negative length raises no error on this path, while the typed cases above throw
                // NegativeArraySizeException for it.
                return new Object[0];
        }
    }
}
