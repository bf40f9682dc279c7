package com.facebook.confirmation.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.growth.model.Contactpoint;

/**
 * The "confirmation_openid_connect_email_confirmation" operation: confirms an email contact point
 * with an OpenID Connect token from the mail provider instead of a code.
 */
public final class OpenIDConnectEmailConfirmationMethod {
    private OpenIDConnectEmailConfirmationMethod() {
    }

    /** The email contact point and the provider's token for it. */
    public static final class Params implements Parcelable {
        public static final Parcelable.Creator<Params> CREATOR = new Parcelable.Creator<Params>() {
            @Override
            public Params createFromParcel(Parcel parcel) {
                return new Params(parcel);
            }

            @Override
            public Params[] newArray(int size) {
                return new Params[size];
            }
        };

        public final Contactpoint contactpoint;
        public final String token;

        public Params(Contactpoint contactpoint, String token) {
            this.contactpoint = contactpoint;
            this.token = token;
        }

        public Params(Parcel parcel) {
            this.contactpoint = parcel.readParcelable(Contactpoint.class.getClassLoader());
            this.token = parcel.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.contactpoint, flags);
            dest.writeString(this.token);
        }
    }
}
