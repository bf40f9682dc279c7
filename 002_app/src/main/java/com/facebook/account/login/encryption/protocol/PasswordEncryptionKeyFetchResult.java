/*
 * Immutable result of a key fetch: the key id, the public key string and how many seconds the key
 * lives. It crosses a Parcel as an int, a string and a long, written and read in that same order.
 */
package com.facebook.account.login.encryption.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/** What the password encryption key fetch returns: the key's id, the public key and its lifetime in seconds. */
public final class PasswordEncryptionKeyFetchResult implements Parcelable {
    public static final Parcelable.Creator<PasswordEncryptionKeyFetchResult> CREATOR = new Parcelable.Creator<PasswordEncryptionKeyFetchResult>() {
        @Override
        public PasswordEncryptionKeyFetchResult createFromParcel(Parcel parcel) {
            // Reads the fields in the order writeToParcel writes them. Reading them in any other
            // order would misread the parcel.
            return new PasswordEncryptionKeyFetchResult(parcel.readInt(), parcel.readString(), parcel.readLong());
        }

        @Override
        public PasswordEncryptionKeyFetchResult[] newArray(int size) {
            return new PasswordEncryptionKeyFetchResult[size];
        }
    };

    public final int mKeyId;
    public final String mPublicKey;
    /**
     * Lifetime in seconds. Turning it into a time or date is left to the caller.
     */
    public final long mSecondsToLive;

    public PasswordEncryptionKeyFetchResult(int keyId, String publicKey, long secondsToLive) {
        this.mKeyId = keyId;
        this.mPublicKey = publicKey;
        this.mSecondsToLive = secondsToLive;
    }

    /** Reads what writeToParcel wrote, in the same order. */
    public PasswordEncryptionKeyFetchResult(Parcel parcel) {
        // Same reads as the creator, so both paths give the same result.
        this(parcel.readInt(), parcel.readString(), parcel.readLong());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order here must match both readers: int, then string, then long.
        parcel.writeInt(this.mKeyId);
        parcel.writeString(this.mPublicKey);
        parcel.writeLong(this.mSecondsToLive);
    }
}
