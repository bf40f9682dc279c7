package com.facebook.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

/**
 * Names a user by Facebook id, as presence, avatars and participant lists key them. Two keys are
 * equal when their ids are. A key goes in a Parcel as its type, then its id.
 */
public final class UserKey implements Parcelable {
    public static final Parcelable.Creator<UserKey> CREATOR = new Parcelable.Creator<UserKey>() {
        @Override
        public UserKey createFromParcel(Parcel parcel) {
            int type = parcel.readInt();
            return new UserKey(type, parcel.readString());
        }

        @Override
        public UserKey[] newArray(int size) {
            return new UserKey[size];
        }
    };

    /** The kind of id, as a code; -1 when the key was made from an id alone. */
    public final int type;
    public final String id;

    public UserKey(int type, String id) {
        this.type = type;
        this.id = id;
    }

    public static UserKey fromId(String id) {
        return new UserKey(-1, id);
    }

    public static UserKey A01(String id) {
        return fromId(id);
    }

    public static UserKey forFbId(String id) {
        return fromId(id);
    }

    /** Keys for each profile id, in the given order. */
    public static ImmutableList fromProfileIds(Collection ids) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object id : ids) {
            builder.add(fromProfileId((String) id));
        }
        return builder.build();
    }

    public static UserKey fromProfileId(String id) {
        return fromId(id);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UserKey && (id == null ? ((UserKey) other).id == null : id.equals(((UserKey) other).id));
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(type);
        parcel.writeString(id);
    }
}
