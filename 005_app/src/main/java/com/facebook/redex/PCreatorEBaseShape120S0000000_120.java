/*
 * Parcelable.Creator for ten video and commercial break types, with the kind fixed at construction
 * choosing the type in both createFromParcel and newArray. Kinds 0 to 5 use the type's Parcel
 * constructor, and kind 6 returns the WatchTab singleton. Kinds 7 to 9 rebuild an enum constant
 * from its name, so an unknown name falls back to that enum's UNKNOWN constant instead of failing
 * the read.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.video.heroplayer.ipc.VideoPlayContextualSetting;
import com.facebook.video.heroplayer.ipc.VideoPlayRequest;
import com.facebook.video.heroplayer.ipc.VideoPrefetchRequest;
import com.facebook.video.heroplayer.ipc.VideoProtocolProps;
import com.facebook.video.heroplayer.ipc.VideoSource;
import com.facebook.video.polls.vodremix.previews.api.PollPreviewsData;
import com.facebook.video.videohome.tab.WatchTab;
import com.facebook.video.videostreaming.protocol.CommercialBreakBroadcasterViewerCountCategory;
import com.facebook.video.videostreaming.protocol.CommercialBreakBroadcasterViolationType;
import com.facebook.video.videostreaming.protocol.CommercialBreakOnboardingFlowSteps;

public class PCreatorEBaseShape120S0000000_120 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Selects the type; only 0 to 9 match a case.
     */
    public final int kind;

    public PCreatorEBaseShape120S0000000_120(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The branches consume different amounts of the parcel: kind 6 reads nothing, and kinds 7
        // to 9 read exactly one string.
        switch (this.kind) {
            case 0:
                return new VideoPlayContextualSetting(parcel);
            case 1:
                return new VideoPlayRequest(parcel);
            case 2:
                return new VideoPrefetchRequest(parcel);
            case 3:
                return new VideoProtocolProps(parcel);
            case 4:
                return new VideoSource(parcel);
            case 5:
                return new PollPreviewsData(parcel);
            case 6:
                // Returns the shared INSTANCE, so every unparcel of kind 6 yields the same object
                // and no data is read.
                return WatchTab.INSTANCE;
            case 7:
                String viewerCountCategoryName = parcel.readString();
                try {
                    return CommercialBreakBroadcasterViewerCountCategory.valueOf(viewerCountCategoryName);
                } catch (IllegalArgumentException e) {
                    return CommercialBreakBroadcasterViewerCountCategory.UNKNOWN;
                }
            case 8:
                // Same name-to-constant scheme as kind 7, with
                // CommercialBreakBroadcasterViolationType.UNKNOWN as the fallback.
                String violationTypeName = parcel.readString();
                try {
                    return CommercialBreakBroadcasterViolationType.valueOf(violationTypeName);
                } catch (IllegalArgumentException e) {
                    return CommercialBreakBroadcasterViolationType.UNKNOWN;
                }
            case 9:
                // Same scheme again, falling back to CommercialBreakOnboardingFlowSteps.UNKNOWN.
                String onboardingStepName = parcel.readString();
                try {
                    return CommercialBreakOnboardingFlowSteps.valueOf(onboardingStepName);
                } catch (IllegalArgumentException e) {
                    return CommercialBreakOnboardingFlowSteps.UNKNOWN;
                }
            default:
                // Unrecognized kind: null, and the parcel is left untouched.
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Each kind yields an array of its own element type with i null slots; an unknown kind
        // gets an empty Object array.
        switch (this.kind) {
            case 0:
                return new VideoPlayContextualSetting[i];
            case 1:
                return new VideoPlayRequest[i];
            case 2:
                return new VideoPrefetchRequest[i];
            case 3:
                return new VideoProtocolProps[i];
            case 4:
                return new VideoSource[i];
            case 5:
                return new PollPreviewsData[i];
            case 6:
                return new WatchTab[i];
            case 7:
                return new CommercialBreakBroadcasterViewerCountCategory[i];
            case 8:
                return new CommercialBreakBroadcasterViolationType[i];
            case 9:
                return new CommercialBreakOnboardingFlowSteps[i];
            default:
                return new Object[0];
        }
    }
}
