/*
 * Parameters for blocking either one user or several, carried across a Parcel. The Java
 * constructor builds only the single-blockee form. The Parcel constructor can restore either form
 * and reads fields in exactly the order writeToParcel writes them.
 */
package com.facebook.friends.methods;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLBlockSource;
import com.facebook.redex.PCreatorEBaseShape41S0000000_41;

import java.util.ArrayList;
import java.util.List;

public final class BlockUserMethod$Params implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape41S0000000_41(6);
    public final GraphQLBlockSource blockSource;
    public final long actorId;
    public final long blockeeId;
    public final List<String> blockeeIds;
    public final boolean hasMultipleBlockees;

    public int describeContents() {
        return 0;
    }

    /**
     * Layout: actor id, block source name in lower case, a one-element boolean flag, then either a
     * string list of ids when the flag is set or a single long id otherwise.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.actorId);
        parcel.writeString(this.blockSource.name().toLowerCase());
        parcel.writeBooleanArray(new boolean[]{this.hasMultipleBlockees});
        if (this.hasMultipleBlockees) {
            parcel.writeStringList(this.blockeeIds);
        } else {
            parcel.writeLong(this.blockeeId);
        }
    }

    public BlockUserMethod$Params(long actorId, long blockeeId, GraphQLBlockSource graphQLBlockSource) {
        this.actorId = actorId;
        this.blockeeId = blockeeId;
        this.hasMultipleBlockees = false;
        this.blockeeIds = null;
        this.blockSource = graphQLBlockSource;
    }

    public BlockUserMethod$Params(Parcel parcel) {
        this.actorId = parcel.readLong();
        // A name that does not match any value falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE
        // instead of failing.
        this.blockSource = (GraphQLBlockSource) EnumHelper.fromString(parcel.readString(), GraphQLBlockSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        // The array must have length 1 to match the array that was written, or readBooleanArray
        // rejects it.
        boolean[] zArr = new boolean[1];
        parcel.readBooleanArray(zArr);
        this.hasMultipleBlockees = zArr[0];
        if (this.hasMultipleBlockees) {
            // In the multiple form blockeeId is set to -1, and the ids are read into a fresh list.
            this.blockeeId = -1;
            this.blockeeIds = new ArrayList(0);
            parcel.readStringList(this.blockeeIds);
            return;
        }
        this.blockeeId = parcel.readLong();
        this.blockeeIds = null;
    }
}
