package com.facebook.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.util.TriState;
import com.facebook.redex.UserParcelableCreator;

/** A Facebook user: the id and key, the full and short name, the profile picture and the email. */
public class User implements Parcelable {
    public static final Parcelable.Creator CREATOR = new UserParcelableCreator(7);

    public final String id;
    public final String userId;
    public final UserKey userKey;
    public final String name;
    public final String shortName;
    public final String profilePicUrl;
    public final String email;
    /** The user's id as an fbid identifier. */
    public final UserIdentifier userIdentifier;
    /** A line shown under the user's name in pickers, such as mutual friends; null when there is none. */
    public String extraText;
    /** How high the user ranks among the viewer's contacts, for ordering them; 0 when unknown. */
    public float rank;
    /** The picture flag the last profile picture update reported; UNSET when unknown. */
    public TriState profilePicState = TriState.UNSET;
    /** Whether the last profile picture update carried a profile attachment. */
    public boolean hasProfileAttachment;
    /** Whether the member list that produced the user marked them. */
    public boolean flagged;
    /** Whether the user may be offered as a target to share to. */
    public boolean isShareEligible;
    /** When the account was registered, in seconds since the epoch; 0 when unknown. */
    public long registrationTime;
    /** Whether the user's round profile picture is refreshed daily rather than weekly. */
    public boolean refreshDaily;

    public User(String id, String name, String shortName, String profilePicUrl, String email) {
        this.id = id;
        this.userId = id;
        this.userKey = UserKey.fromId(id);
        this.name = name;
        this.shortName = shortName;
        this.profilePicUrl = profilePicUrl;
        this.email = email;
        this.userIdentifier = new UserFbidIdentifier(id);
    }

    public User(Parcel parcel) {
        this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        this.extraText = parcel.readString();
        this.rank = parcel.readFloat();
        this.profilePicState = TriState.valueOf(parcel.readString());
        this.hasProfileAttachment = parcel.readInt() != 0;
        this.flagged = parcel.readInt() != 0;
        this.isShareEligible = parcel.readInt() != 0;
        this.registrationTime = parcel.readLong();
        this.refreshDaily = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(shortName);
        dest.writeString(profilePicUrl);
        dest.writeString(email);
        dest.writeString(extraText);
        dest.writeFloat(rank);
        dest.writeString(profilePicState.name());
        dest.writeInt(hasProfileAttachment ? 1 : 0);
        dest.writeInt(flagged ? 1 : 0);
        dest.writeInt(isShareEligible ? 1 : 0);
        dest.writeLong(registrationTime);
        dest.writeInt(refreshDaily ? 1 : 0);
    }

    public String getId() {
        return id;
    }

    public UserKey getUserKey() {
        return userKey;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    /** The short name where there is one, else the full name. */
    public String getDisplayName() {
        return shortName != null && !shortName.isEmpty() ? shortName : name;
    }

    public String getPictureUrl() {
        return profilePicUrl;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        return "User{" + id + ", " + name + "}";
    }
}
