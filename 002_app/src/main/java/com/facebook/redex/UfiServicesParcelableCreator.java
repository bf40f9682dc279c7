/*
 * Rebuilds ten parcelable classes from a Parcel: like, feedback and node-list request types, plus
 * app-update module, release and social-contact records. One creator instance serves one class,
 * selected by its constructor index. Indices 0 to 6 delegate to each class's Parcel constructor.
 * Indices 7 to 9 read every field inline, in the order the constructor takes them, so the parcel
 * layout for those types is fixed here. newArray mirrors the index mapping.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.api.ufiservices.common.FetchFeedbackParams;
import com.facebook.api.ufiservices.common.FetchNodeListParams;
import com.facebook.api.ufiservices.common.FetchPagesYouCanActParams;
import com.facebook.api.ufiservices.common.StoryCardLoggingParams;
import com.facebook.api.ufiservices.common.ToggleLikeParams;
import com.facebook.api.ufiservices.common.TogglePageLikeParams;
import com.facebook.api.ufiservices.common.TogglePostLikeParams;
import com.facebook.appupdate.ModuleInfo;
import com.facebook.appupdate.ReleaseInfo;
import com.facebook.appupdate.SocialContact;
import com.facebook.appupdate.SocialContextMetadata;

import java.util.Arrays;

/** Shared creator for several parcelable types; the type index picks which one is built. */
public class UfiServicesParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Range 0 to 9. Anything else gives null from createFromParcel and an empty Object array from
     * newArray.
     */
    public final int typeIndex;

    public UfiServicesParcelableCreator(int i) {
        this.typeIndex = i;
    }

    /**
     * Arguments are evaluated left to right, so in the inline cases the argument order is the read
     * order.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch(typeIndex) {
            case 0:
                return new FetchFeedbackParams(parcel);
            case 1:
                return new FetchNodeListParams(parcel);
            case 2:
                return new FetchPagesYouCanActParams(parcel);
            case 3:
                return new StoryCardLoggingParams(parcel);
            case 4:
                return new ToggleLikeParams(parcel);
            case 5:
                return new TogglePageLikeParams(parcel);
            case 6:
                return new TogglePostLikeParams(parcel);
            case 7:
                // Reads five values in order: two strings, a long, then two more strings.
                return new ModuleInfo(parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString());
            case 8:
                // Reads twenty values in sequence: a string, an int, three strings, a long, and a
                // byte flag that is true only when it equals exactly 1. Then come five strings,
                // three longs, three strings, a typed ModuleInfo array and a nested parcelable.
                // Arrays.asList wraps the module array as a fixed-size list backed by it.
                // readParcelable gets SocialContextMetadata's class loader so it can resolve the
                // class recorded in the parcel.
                return new ReleaseInfo(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readByte() == 1, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), Arrays.asList((ModuleInfo[]) parcel.createTypedArray(ModuleInfo.CREATOR)), (SocialContextMetadata) parcel.readParcelable(SocialContextMetadata.class.getClassLoader()));
            case 9:
                // Reads three strings, in constructor order.
                return new SocialContact(parcel.readString(), parcel.readString(), parcel.readString());
        }
        return null;
    }

    /**
     * Returns a typed array of i nulls, e.g. index 8 with i = 2 gives a two-slot ReleaseInfo
     * array.
     */
    @Override
    public final Object[] newArray(int i) {
        switch(typeIndex) {
            case 0:
                return new FetchFeedbackParams[i];
            case 1:
                return new FetchNodeListParams[i];
            case 2:
                return new FetchPagesYouCanActParams[i];
            case 3:
                return new StoryCardLoggingParams[i];
            case 4:
                return new ToggleLikeParams[i];
            case 5:
                return new TogglePageLikeParams[i];
            case 6:
                return new TogglePostLikeParams[i];
            case 7:
                return new ModuleInfo[i];
            case 8:
                return new ReleaseInfo[i];
            case 9:
                return new SocialContact[i];
        }
        // Reached only for indices outside 0 to 9, always with length zero.
        return new Object[0];
   }
}
