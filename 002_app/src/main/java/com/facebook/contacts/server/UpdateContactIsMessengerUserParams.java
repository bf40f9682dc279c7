/*
 * Carries a user id and a flag across a Parcel: writeToParcel puts the String first and then the
 * flag as an int, and the Parcel constructor, which CREATOR calls, reads them back in that order.
 */
package com.facebook.contacts.server;

import android.os.Parcel;
import android.os.Parcelable;

/** The update_contact_is_messenger_user operation's parameters: which contact, and whether it uses Messenger. */
public final class UpdateContactIsMessengerUserParams implements Parcelable {
    public static final Parcelable.Creator<UpdateContactIsMessengerUserParams> CREATOR =
            new Parcelable.Creator<UpdateContactIsMessengerUserParams>() {
                @Override
                public UpdateContactIsMessengerUserParams createFromParcel(Parcel parcel) {
                    return new UpdateContactIsMessengerUserParams(parcel);
                }

                @Override
                public UpdateContactIsMessengerUserParams[] newArray(int size) {
                    // The new array holds only nulls until the caller fills it.
                    return new UpdateContactIsMessengerUserParams[size];
                }
            };

    public final String userId;
    public final boolean isMessengerUser;

    public UpdateContactIsMessengerUserParams(String userId, boolean isMessengerUser) {
        this.userId = userId;
        this.isMessengerUser = isMessengerUser;
    }

    public UpdateContactIsMessengerUserParams(Parcel parcel) {
        this.userId = parcel.readString();
        // Any nonzero int reads as true, not only the 1 that writeToParcel writes.
        this.isMessengerUser = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.userId);
        // true goes out as 1 and false as 0, since the flag is parcelled as an int.
        parcel.writeInt(this.isMessengerUser ? 1 : 0);
    }
}
