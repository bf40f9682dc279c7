/*
 * Allocates arrays for ten authentication protocol and login UI types and rebuilds them from a
 * Parcel, choosing the type by the code fixed at construction. Code n names the same type in both
 * methods, except that code 2 creates an interface array but builds a concrete implementation.
 * Each type reads its own fields through a Parcel constructor, so this class only dispatches.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.auth.component.listener.interfaces.AuthenticationResult;
import com.facebook.auth.login.ui.AuthFragmentConfig;
import com.facebook.auth.login.ui.LoginErrorData;
import com.facebook.auth.protocol.AuthenticationResultImpl;
import com.facebook.auth.protocol.ConfirmedMessengerCredentials;
import com.facebook.auth.protocol.ConfirmedMessengerOnlyUserCredentials;
import com.facebook.auth.protocol.CreateMessengerAccountCredentials;
import com.facebook.auth.protocol.GetLoggedInUserGraphQLResult;
import com.facebook.auth.protocol.InstagramPasswordCredentials;
import com.facebook.auth.protocol.InstagramPasswordUserInfo;
import com.facebook.auth.protocol.InstagramSSOUserInfo;

public class AuthProtocolParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int type;

    /**
     * Any int is accepted; codes outside 0–9 reach the default branches below.
     */
    public AuthProtocolParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // For example, code 7 with i = 2 yields an InstagramPasswordCredentials[2]. An unknown
        // code yields a zero-length Object array whatever i is.
        switch (this.type) {
            case 0:
                return new AuthFragmentConfig[i];
            case 1:
                return new LoginErrorData[i];
            case 2:
                return new AuthenticationResult[i];
            case 3:
                return new ConfirmedMessengerCredentials[i];
            case 4:
                return new ConfirmedMessengerOnlyUserCredentials[i];
            case 5:
                return new CreateMessengerAccountCredentials[i];
            case 6:
                return new GetLoggedInUserGraphQLResult[i];
            case 7:
                return new InstagramPasswordCredentials[i];
            case 8:
                return new InstagramPasswordUserInfo[i];
            case 9:
                return new InstagramSSOUserInfo[i];
            default:
                return new Object[0];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // AuthFragmentConfig's Parcel constructor can throw the checked
                // ClassNotFoundException. It is caught here, so the caller receives null for this
                // object instead of an exception.
                try {
                    return new AuthFragmentConfig(parcel);
                } catch (ClassNotFoundException unused) {
                    return null;
                }
            case 1:
                return new LoginErrorData(parcel);
            case 2:
                // An interface cannot be instantiated, so code 2 builds AuthenticationResultImpl.
                // That object can be stored in the AuthenticationResult array newArray creates for
                // the same code.
                return new AuthenticationResultImpl(parcel);
            case 3:
                return new ConfirmedMessengerCredentials(parcel);
            case 4:
                return new ConfirmedMessengerOnlyUserCredentials(parcel);
            case 5:
                return new CreateMessengerAccountCredentials(parcel);
            case 6:
                return new GetLoggedInUserGraphQLResult(parcel);
            case 7:
                return new InstagramPasswordCredentials(parcel);
            case 8:
                return new InstagramPasswordUserInfo(parcel);
            case 9:
                return new InstagramSSOUserInfo(parcel);
            default:
                // Unknown codes give null.
                return null;
        }
    }
}
