/*
 * Creates parcelable objects, and arrays of them, for ten impression, query-tree, commerce and
 * group parameter classes, picking the class by an int fixed when the creator is built. Both
 * methods switch on the same field, so case numbers must agree between them. Most cases pass the
 * parcel to a Parcel constructor. Type 2 turns any construction exception into a null result, and
 * type 3 fills a fresh JsonPathValue from one string.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.model.OrganicImpression;
import com.facebook.graphql.model.SponsoredImpression;
import com.facebook.graphql.modelutil.parcel.TreeParcelable;
import com.facebook.graphql.query.JsonPathValue;
import com.facebook.groupcommerce.model.GroupCommerceCategory;
import com.facebook.groups.constants.MemberBioFragmentParams;
import com.facebook.groups.create.coverphoto.SetAsCoverPhotoParams;
import com.facebook.groups.editsettings.location.fragment.LocalGroupEditLocationPersistInfo;
import com.facebook.groups.feed.protocol.GroupsFeedTypeValueParams;
import com.facebook.groups.grouppurposes.casual.create.params.SharesheetCreateCasualGroupParams;

public class PCreatorEBaseShape43S0000000_43 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Selects the produced class, with 0 to 9 handled and the rest reaching the default branches.
     */
    public final int type;

    /**
     * Stores the selector without checking it.
     */
    public PCreatorEBaseShape43S0000000_43(int i) {
        this.type = i;
    }

    /**
     * Allocates a typed array of length i with null slots; for example, type 0 with i = 3 gives
     * three empty OrganicImpression slots.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new OrganicImpression[i];
            case 1:
                return new SponsoredImpression[i];
            case 2:
                return new TreeParcelable[i];
            case 3:
                return new JsonPathValue[i];
            case 4:
                return new GroupCommerceCategory[i];
            case 5:
                return new MemberBioFragmentParams[i];
            case 6:
                return new SetAsCoverPhotoParams[i];
            case 7:
                return new LocalGroupEditLocationPersistInfo[i];
            case 8:
                return new GroupsFeedTypeValueParams[i];
            case 9:
                return new SharesheetCreateCasualGroupParams[i];
            // Other types yield a zero-length Object array.
            default:
                return new Object[0];
        }
    }

    /**
     * Decodes one object of the selected class from the parcel's current position.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new OrganicImpression(parcel);
            case 1:
                return new SponsoredImpression(parcel);
            case 2:
                // Any Exception from the TreeParcelable constructor is printed and turned into a
                // null return, so callers get null instead of the exception.
                try {
                    return new TreeParcelable(parcel);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            case 3:
                // Reads exactly one string, which may be null if a null was written, and stores it
                // as the value field of a new no-argument JsonPathValue.
                String readString = parcel.readString();
                JsonPathValue jsonPathValue = new JsonPathValue();
                jsonPathValue.mValue = readString;
                return jsonPathValue;
            case 4:
                return new GroupCommerceCategory(parcel);
            case 5:
                return new MemberBioFragmentParams(parcel);
            case 6:
                return new SetAsCoverPhotoParams(parcel);
            case 7:
                return new LocalGroupEditLocationPersistInfo(parcel);
            case 8:
                return new GroupsFeedTypeValueParams(parcel);
            case 9:
                return new SharesheetCreateCasualGroupParams(parcel);
            // Unlisted types decode to null.
            default:
                return null;
        }
    }
}
