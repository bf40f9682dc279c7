/*
 * Rebuilds ten Parcelable types from a Parcel, and the index fixed at construction selects which
 * one. newArray and createFromParcel switch on the same index. Most cases pass the Parcel to the
 * target's constructor, but TimelineTab and GemstoneTab, at indexes 2 and 3, are returned as their
 * shared INSTANCE without reading anything. An index outside 0 to 9 gives an empty Object array or
 * null.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.tagging.model.TaggingProfile;
import com.facebook.tagging.product.ProductSelectorConfig;
import com.facebook.timeline.dashboard.tab.TimelineTab;
import com.facebook.timeline.gemstone.tab.GemstoneTab;
import com.facebook.timeline.majorlifeevent.creation.system.edit.MajorLifeEventEditData;
import com.facebook.timeline.messaging.plugins.ProfileLightweightMessagingInThreadInitialPromptPluginParams;
import com.facebook.timeline.profilepiccoverphotoupload.SetCoverPhotoParams;
import com.facebook.timeline.profileprotocol.PokeUserMethod$Params;
import com.facebook.timeline.profileprotocol.SetNotificationPreferenceMethod$Params;
import com.facebook.timeline.songfullview.util.SongFullViewFragmentParams;

public class PCreatorEBaseShape113S0000000_113 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Set once; index 9, for example, selects SongFullViewFragmentParams in both methods.
     */
    public final int type;

    public PCreatorEBaseShape113S0000000_113(int i) {
        this.type = i;
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new TaggingProfile[i];
            case 1:
                return new ProductSelectorConfig[i];
            case 2:
                return new TimelineTab[i];
            case 3:
                return new GemstoneTab[i];
            case 4:
                return new MajorLifeEventEditData[i];
            case 5:
                return new ProfileLightweightMessagingInThreadInitialPromptPluginParams[i];
            case 6:
                return new SetCoverPhotoParams[i];
            case 7:
                return new PokeUserMethod$Params[i];
            case 8:
                return new SetNotificationPreferenceMethod$Params[i];
            case 9:
                return new SongFullViewFragmentParams[i];
            default:
                // For an unknown index the requested size is ignored and an empty array is
                // returned.
                return new Object[0];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new TaggingProfile(parcel);
            case 1:
                return new ProductSelectorConfig(parcel);
            case 2:
                // Every call returns TimelineTab.INSTANCE rather than a new object, and no bytes
                // are read from the Parcel.
                return TimelineTab.INSTANCE;
            case 3:
                // GemstoneTab follows the same pattern: it returns the shared INSTANCE and reads
                // nothing from the Parcel.
                return GemstoneTab.INSTANCE;
            case 4:
                return new MajorLifeEventEditData(parcel);
            case 5:
                return new ProfileLightweightMessagingInThreadInitialPromptPluginParams(parcel);
            case 6:
                return new SetCoverPhotoParams(parcel);
            case 7:
                return new PokeUserMethod$Params(parcel);
            case 8:
                return new SetNotificationPreferenceMethod$Params(parcel);
            case 9:
                return new SongFullViewFragmentParams(parcel);
            default:
                // Any index outside 0 to 9 gives null.
                return null;
        }
    }
}
