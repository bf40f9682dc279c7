/*
 * Turns Parcel data back into one of ten feed, contact and profile parcelable classes, choosing
 * the class by an index set at construction. Most cases hand the parcel to the class's own Parcel
 * constructor. Cases 3 and 5 read the fields inline instead, so their read order is spelled out
 * here. newArray must map each index to the same class as createFromParcel.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.api.feed.Vpv;
import com.facebook.api.feedcache.memory.ToggleSaveParams;
import com.facebook.api.feedtype.FeedType;
import com.facebook.api.feedtype.newsfeed.NewsFeedTypeValue;
import com.facebook.api.growth.UserSetContactInfoMethod$Params;
import com.facebook.api.growth.contactimporter.PhonebookLookupResultContact;
import com.facebook.api.growth.contactimporter.UsersInviteParams;
import com.facebook.api.growth.profile.SetNativeNameParams;
import com.facebook.api.growth.profile.SetProfilePhotoParams;

/** Shared creator for several parcelable types; the type index picks which one is built. */
public class FeedApiParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Expected range is 0 to 9. Values outside it give null from createFromParcel and an empty
     * Object array from newArray.
     */
    public final int typeIndex;

    public FeedApiParcelableCreator(int i) {
        this.typeIndex = i;
    }

    /**
     * Each case consumes exactly the fields its class wrote. A mismatched index leaves the parcel
     * read at the wrong offsets.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch(typeIndex) {
            case 0:
                return new Vpv(parcel);
            case 1:
                return new ToggleSaveParams(parcel);
            case 2:
                return new FeedType(parcel);
            case 3:
                // Built from a single string through the type's static valueOf rather than a
                // constructor, so the parcel holds only that string for this type.
                return FeedType.Name.valueOf(parcel.readString());
            case 4:
                return new NewsFeedTypeValue(parcel);
            case 5:
                // Reads a string, then an int, in that order because Java evaluates arguments left
                // to right. Only an int of exactly 1 becomes true, so 0, 2 or -1 all give false.
                return new UserSetContactInfoMethod$Params(parcel.readString(), parcel.readInt() == 1);
            case 6:
                return new PhonebookLookupResultContact(parcel);
            case 7:
                return new UsersInviteParams(parcel);
            case 8:
                return new SetNativeNameParams(parcel);
            case 9:
                return new SetProfilePhotoParams(parcel);
        }
        return null;
    }

    /**
     * Returns an array of the class chosen by the same index, e.g. index 3 with i = 2 gives a
     * two-slot FeedType.Name array.
     */
    @Override
    public final Object[] newArray(int i) {
        switch(typeIndex) {
            case 0:
                return new Vpv[i];
            case 1:
                return new ToggleSaveParams[i];
            case 2:
                return new FeedType[i];
            case 3:
                return new FeedType.Name[i];
            case 4:
                return new NewsFeedTypeValue[i];
            case 5:
                return new UserSetContactInfoMethod$Params[i];
            case 6:
                return new PhonebookLookupResultContact[i];
            case 7:
                return new UsersInviteParams[i];
            case 8:
                return new SetNativeNameParams[i];
            case 9:
                return new SetProfilePhotoParams[i];
        }
        // Covers any index outside 0 to 9, with the requested length dropped.
        return new Object[0];
   }
}
