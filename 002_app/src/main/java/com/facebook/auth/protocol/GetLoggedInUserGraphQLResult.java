/*
 * Carries a fetched user, the kind of fetch that produced it and a long timestamp through a
 * Parcel. writeToParcel writes the source's constant name, then the user, then the timestamp. The
 * Parcel constructor reads them back in that order, so the two sides must stay aligned.
 */
package com.facebook.auth.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.FetchRequestKind;
import com.facebook.redex.AuthProtocolParcelCreator;
import com.facebook.user.model.User;

/** The logged-in user as fetched, with where it came from and when. */
public final class GetLoggedInUserGraphQLResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthProtocolParcelCreator(6);

    public final FetchRequestKind source;
    public final User user;
    public final long timestamp;

    public GetLoggedInUserGraphQLResult(FetchRequestKind source, User user, long timestamp) {
        this.source = source;
        this.user = user;
        this.timestamp = timestamp;
    }

    public GetLoggedInUserGraphQLResult(Parcel parcel) {
        // Java evaluates arguments left to right, so the source string is read before the user and
        // the timestamp, matching the write order.
        this(readSource(parcel), (User) parcel.readParcelable(User.class.getClassLoader()), parcel.readLong());
    }

    private static FetchRequestKind readSource(Parcel parcel) {
        String name = parcel.readString();
        // A null name stands for a null source. valueOf throws IllegalArgumentException for a name
        // that matches no constant.
        return name == null ? null : FetchRequestKind.valueOf(name);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.source == null ? null : this.source.name());
        dest.writeParcelable(this.user, flags);
        dest.writeLong(this.timestamp);
    }
}
