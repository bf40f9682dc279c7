/*
 * Rebuilds credential objects from an Android Parcel and allocates typed arrays of them, with one
 * creator instance per credential type chosen by the int passed at construction. The same code
 * drives both methods, and codes 0 through 9 map to the same ten classes in newArray and
 * createFromParcel, so a code must keep its class in both. Most types read themselves through a
 * Parcel constructor, while three are assembled here from fields read one by one.
 */
package com.facebook.redex;

import app.livingroom.ParcelUtil;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.auth.credentials.DBLFacebookCredentials;
import com.facebook.auth.credentials.DBLLocalAuthCredentials;
import com.facebook.auth.credentials.DeviceBasedLoginCredentials;
import com.facebook.auth.credentials.FacebookCredentials;
import com.facebook.auth.credentials.NonceCredentials;
import com.facebook.auth.credentials.PasswordCredentials;
import com.facebook.auth.credentials.SessionCookie;
import com.facebook.auth.credentials.TwoFactorCredentials;
import com.facebook.auth.credentials.UserTokenCredentials;
import com.facebook.auth.credentials.WorkUserSwitchCredentials;

public class AuthCredentialsParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int type;

    /**
     * Any int is stored without a check. A code outside 0–9 makes newArray return an empty Object
     * array and createFromParcel return null.
     */
    public AuthCredentialsParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Builds an array of length i whose runtime element type matches the code. For example,
        // code 5 with i = 3 gives a PasswordCredentials[3].
        switch (this.type) {
            case 0:
                return new DBLFacebookCredentials[i];
            case 1:
                return new DBLLocalAuthCredentials[i];
            case 2:
                return new DeviceBasedLoginCredentials[i];
            case 3:
                return new FacebookCredentials[i];
            case 4:
                return new NonceCredentials[i];
            case 5:
                return new PasswordCredentials[i];
            case 6:
                return new SessionCookie[i];
            case 7:
                return new TwoFactorCredentials[i];
            case 8:
                return new UserTokenCredentials[i];
            case 9:
                return new WorkUserSwitchCredentials[i];
            default:
                return new Object[0];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Java evaluates constructor arguments left to right, so the order of the read calls in
        // each argument list is the order fields leave the Parcel. That order must match how the
        // object was written.
        int i = this.type;
        if (i == 0) {
            // Consumes ten fields in this order: a string, an int, five strings, a boolean through
            // ParcelUtil, then two strings.
            return new DBLFacebookCredentials(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), ParcelUtil.readBoolean(parcel), parcel.readString(), parcel.readString());
        }
        if (i == 1) {
            // Consumes nine fields: seven strings, then an int, then one more string.
            return new DBLLocalAuthCredentials(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
        }
        if (i == 2) {
            return new DeviceBasedLoginCredentials(parcel);
        }
        if (i == 3) {
            return new FacebookCredentials(parcel);
        }
        if (i == 4) {
            return new NonceCredentials(parcel);
        }
        if (i == 5) {
            return new PasswordCredentials(parcel);
        }
        if (i == 6) {
            return new SessionCookie(parcel);
        }
        if (i == 7) {
            return new TwoFactorCredentials(parcel);
        }
        if (i == 8) {
            // Reads just two strings, the first becoming the first argument.
            return new UserTokenCredentials(parcel.readString(), parcel.readString());
        }
        // Every code that is not 0–9 ends here with null.
        if (i != 9) {
            return null;
        }
        // Reached only for code 9.
        return new WorkUserSwitchCredentials(parcel);
    }
}
