/*
 * Restores user model objects from a Parcel: proxy and regular Aloha users, Instagram users,
 * last-active data, managing parents, names, users, email addresses and identifiers, plus a range
 * seek bar's saved state. The constructor's integer fixes the type, and createFromParcel and
 * newArray use matching case numbers for it.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.uicontrib.seekbar.RangeSeekBar$SavedState;
import com.facebook.user.model.AlohaProxyUser;
import com.facebook.user.model.AlohaUser;
import com.facebook.user.model.InstagramUser;
import com.facebook.user.model.LastActive;
import com.facebook.user.model.ManagingParent;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.user.model.UserEmailAddress;
import com.facebook.user.model.UserFbidIdentifier;

public class UserParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int variant;

    public UserParcelableCreator(int i) {
        this.variant = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Case 0 is a view's saved state rather than a user model, but it follows the same
        // parcel-constructor pattern.
        switch (this.variant) {
            case 0:
                return new RangeSeekBar$SavedState(parcel);
            case 1:
                return new AlohaProxyUser(parcel);
            case 2:
                return new AlohaUser(parcel);
            case 3:
                return new InstagramUser(parcel);
            case 4:
                return new LastActive(parcel);
            case 5:
                return new ManagingParent(parcel);
            case 6:
                return new Name(parcel);
            case 7:
                return new User(parcel);
            case 8:
                return new UserEmailAddress(parcel);
            case 9:
                return new UserFbidIdentifier(parcel);
            // Returns null for an unrecognized variant.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Variant 7 with length 0 yields an empty User array, and positive lengths give arrays of
        // nulls.
        switch (this.variant) {
            case 0:
                return new RangeSeekBar$SavedState[i];
            case 1:
                return new AlohaProxyUser[i];
            case 2:
                return new AlohaUser[i];
            case 3:
                return new InstagramUser[i];
            case 4:
                return new LastActive[i];
            case 5:
                return new ManagingParent[i];
            case 6:
                return new Name[i];
            case 7:
                return new User[i];
            case 8:
                return new UserEmailAddress[i];
            case 9:
                return new UserFbidIdentifier[i];
            default:
                // Empty Object array for unknown variants, whatever i is.
                return new Object[0];
        }
    }
}
