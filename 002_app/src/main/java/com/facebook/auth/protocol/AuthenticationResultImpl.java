/*
 * Implements the parcelled login result with an empty parcel form. writeToParcel writes nothing
 * and the Parcel constructor reads nothing, so a round trip through CREATOR gives an instance that
 * carries no state.
 */
package com.facebook.auth.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.auth.component.listener.interfaces.AuthenticationResult;
import com.facebook.redex.AuthProtocolParcelCreator;

public final class AuthenticationResultImpl implements AuthenticationResult {
    public static final Parcelable.Creator CREATOR = new AuthProtocolParcelCreator(2);

    // Parcel form carries no fields: no file here gives its fields.
    public AuthenticationResultImpl(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
