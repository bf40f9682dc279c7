/*
 * Restores ten growth-related parcelable classes, such as birthday, contact point and
 * friend-finder request and result objects, from a Parcel, one class per creator instance. The
 * index given to the constructor drives two parallel switches: one builds an object through the
 * class's Parcel constructor, the other allocates an array of that class. Both switches have to
 * stay aligned index for index.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.growth.model.Birthday;
import com.facebook.growth.model.Contactpoint;
import com.facebook.growth.model.DeviceOwnerData;
import com.facebook.growth.model.FullName;
import com.facebook.growth.protocol.FriendFinderMethod$Params;
import com.facebook.growth.protocol.FriendFinderMethod$Result;
import com.facebook.growth.protocol.FriendFinderMethod$Result$Invites;
import com.facebook.growth.protocol.FriendFinderPYMKMethod$Params;
import com.facebook.growth.protocol.FriendFinderPYMKMethod$Result;
import com.facebook.guidedaction.GuidedActionItem;

/** Shared creator for several parcelable types; the type index picks which one is built. */
public class GrowthParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Indices 0 to 9 map to classes. Others make createFromParcel return null and newArray return
     * an empty Object array.
     */
    public final int typeIndex;

    public GrowthParcelableCreator(int i) {
        this.typeIndex = i;
    }

    /**
     * Delegates every case to a Parcel constructor. The parcel's read position must sit at the
     * start of the matching class's data.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch(typeIndex) {
            case 0:
                return new Birthday(parcel);
            case 1:
                return new Contactpoint(parcel);
            case 2:
                return new DeviceOwnerData(parcel);
            case 3:
                return new FullName(parcel);
            case 4:
                return new FriendFinderMethod$Params(parcel);
            case 5:
                // Indices 5 and 6 build the result and its nested invites type separately, so each
                // has its own array type in newArray.
                return new FriendFinderMethod$Result(parcel);
            case 6:
                return new FriendFinderMethod$Result$Invites(parcel);
            case 7:
                return new FriendFinderPYMKMethod$Params(parcel);
            case 8:
                return new FriendFinderPYMKMethod$Result(parcel);
            case 9:
                return new GuidedActionItem(parcel);
        }
        return null;
    }

    /**
     * Yields an array of i null slots typed to the indexed class, e.g. index 0 with i = 4 gives
     * four null Birthday slots.
     */
    @Override
    public final Object[] newArray(int i) {
        switch(typeIndex) {
            case 0:
                return new Birthday[i];
            case 1:
                return new Contactpoint[i];
            case 2:
                return new DeviceOwnerData[i];
            case 3:
                return new FullName[i];
            case 4:
                return new FriendFinderMethod$Params[i];
            case 5:
                return new FriendFinderMethod$Result[i];
            case 6:
                return new FriendFinderMethod$Result$Invites[i];
            case 7:
                return new FriendFinderPYMKMethod$Params[i];
            case 8:
                return new FriendFinderPYMKMethod$Result[i];
            case 9:
                return new GuidedActionItem[i];
        }
        // Fallback for indices outside 0 to 9; the length i is not used.
        return new Object[0];
    }
}
