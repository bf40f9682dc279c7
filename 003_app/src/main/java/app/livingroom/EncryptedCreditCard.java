/*
 * Writes encryptedData as one string to the parcel, and CREATOR reads that string back, so the two
 * sides must change together.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

/** A card the payments flow gave back, in the encrypted form a boost is paid with. */
public final class EncryptedCreditCard implements Parcelable {
    public static final Parcelable.Creator<EncryptedCreditCard> CREATOR = new Parcelable.Creator<EncryptedCreditCard>() {
        @Override
        public EncryptedCreditCard createFromParcel(Parcel parcel) {
            // Reads the single string that writeToParcel wrote.
            return new EncryptedCreditCard(parcel.readString());
        }

        @Override
        public EncryptedCreditCard[] newArray(int size) {
            return new EncryptedCreditCard[size];
        }
    };

    public final String encryptedData;

    public EncryptedCreditCard(String encryptedData) {
        this.encryptedData = encryptedData;
    }

    @Override
    public final String toString() {
        // Returns the encrypted string itself, so printing the card prints that data.
        return this.encryptedData;
    }

    @Override
    public final int describeContents() {
        // Nothing but a string is written, so no special contents are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.encryptedData);
    }
}
