/*
 * Holds one guest's display data as an immutable value that can travel inside an Android Parcel.
 * An instance is built either from a GuestBuilder or by reading a Parcel. writeToParcel and the
 * Parcel constructor must visit the eleven fields in the same order and with the same types,
 * because a Parcel stores only values and no field names. Enum fields travel as their name
 * strings, with null written when the enum is null.
 */
package com.facebook.events.model;

import app.livingroom.GuestBuilder;
import app.livingroom.GuestUserType;
import app.livingroom.ParcelUtil;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLEventSeenState;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.redex.PCreatorEBaseShape32S0000000_32;

public final class EventUser implements Parcelable {
    /**
     * Android's Parcelable contract needs this public static CREATOR field to rebuild instances
     * from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape32S0000000_32(9);
    public final GuestUserType guestStatus;
    public final int rank;
    public final String userName;
    public final String shortName;
    public final String profileUrl;
    public final GraphQLFriendshipStatus friendshipStatus;
    public final boolean selected;
    public final String profilePicUrl;
    public final String subtitle;
    public final GraphQLEventSeenState eventSeenState;
    /**
     * Only the Parcel constructor can give this a value, since the GuestBuilder constructor sets
     * it to null; writeToParcel is its only reader.
     */
    private final String secondaryName;

    @Override
    public final int describeContents() {
        // The Parcel holds only strings, an int and a boolean and no file descriptors, so there
        // are no special contents to report.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This stays null when eventSeenState is null, so null is written and the reader hands
        // null to EnumHelper.fromString.
        String seenStateName = null;
        GuestUserType guestType = this.guestStatus;
        parcel.writeString((guestType == null) ? null : guestType.name());
        parcel.writeString(this.shortName);
        parcel.writeString(this.userName);
        parcel.writeString(this.secondaryName);
        parcel.writeString(this.profilePicUrl);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.profileUrl);
        // rank is the only int in the sequence, so the reader must call readInt at this same
        // position.
        parcel.writeInt(this.rank);
        GraphQLFriendshipStatus graphQLFriendshipStatus = this.friendshipStatus;
        parcel.writeString((graphQLFriendshipStatus == null) ? null : graphQLFriendshipStatus.name());
        GraphQLEventSeenState graphQLEventSeenState = this.eventSeenState;
        if (graphQLEventSeenState != null) {
            seenStateName = graphQLEventSeenState.name();
        }
        parcel.writeString(seenStateName);
        ParcelUtil.writeBoolean(parcel, this.selected);
    }

    public EventUser(Parcel parcel) {
        String guestTypeName = parcel.readString();
        // valueOf throws IllegalArgumentException when the written name matches no GuestUserType
        // constant, so both sides must agree on the enum.
        this.guestStatus = guestTypeName == null ? null : GuestUserType.valueOf(guestTypeName);
        this.shortName = parcel.readString();
        this.userName = parcel.readString();
        this.secondaryName = parcel.readString();
        this.profilePicUrl = parcel.readString();
        this.subtitle = parcel.readString();
        this.profileUrl = parcel.readString();
        this.rank = parcel.readInt();
        this.friendshipStatus = GraphQLFriendshipStatus.fromString(parcel.readString());
        // Unlike guestStatus, this value goes through EnumHelper with
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the second argument, rather than through valueOf.
        this.eventSeenState = (GraphQLEventSeenState) EnumHelper.fromString(parcel.readString(), GraphQLEventSeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        this.selected = ParcelUtil.readBoolean(parcel);
    }

    /**
     * Builder fields map across by position and not by name: userId goes to shortName, email to
     * subtitle, name to profileUrl, guestCount to rank and canInvite to selected.
     */
    public EventUser(GuestBuilder userBuilder) {
        this.guestStatus = userBuilder.type;
        this.userName = userBuilder.displayName;
        this.secondaryName = null;
        this.shortName = userBuilder.userId;
        this.profilePicUrl = userBuilder.imageUrl;
        this.subtitle = userBuilder.email;
        this.profileUrl = userBuilder.name;
        this.rank = userBuilder.guestCount;
        this.friendshipStatus = userBuilder.friendshipStatus;
        this.eventSeenState = userBuilder.seenState;
        this.selected = userBuilder.canInvite;
    }
}
