package com.facebook.auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.AuthCredentialsParcelCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One cookie of the logged-in session, as the server sent it. It is read from and written to JSON
 * under the keys name, value, expires, domain, secure, path and HttpOnly. Any string part may be
 * null.
 */
public final class SessionCookie implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthCredentialsParcelCreator(6);

    @JsonProperty("name")
    public String mName;
    @JsonProperty("value")
    public String mValue;
    @JsonProperty("expires")
    public String mExpires;
    @JsonProperty("domain")
    public String mDomain;
    @JsonProperty("secure")
    public boolean mSecure;
    @JsonProperty("path")
    public String mPath;
    @JsonProperty("HttpOnly")
    public boolean mHttpOnly;

    public SessionCookie() {
    }

    /** Reads what writeToParcel wrote, in the same order. */
    public SessionCookie(Parcel parcel) {
        this.mName = parcel.readString();
        this.mValue = parcel.readString();
        this.mExpires = parcel.readString();
        this.mDomain = parcel.readString();
        this.mSecure = parcel.readInt() != 0;
        this.mPath = parcel.readString();
        this.mHttpOnly = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mName);
        parcel.writeString(this.mValue);
        parcel.writeString(this.mExpires);
        parcel.writeString(this.mDomain);
        parcel.writeInt(this.mSecure ? 1 : 0);
        parcel.writeString(this.mPath);
        parcel.writeInt(this.mHttpOnly ? 1 : 0);
    }

    /**
     * The cookie as a Set-Cookie header value, for handing to a cookie manager. Null parts are left
     * out, for example "c_user=4; Domain=.facebook.com; Path=/; Secure; HttpOnly".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.mName).append('=').append(this.mValue == null ? "" : this.mValue);
        if (this.mExpires != null) {
            sb.append("; Expires=").append(this.mExpires);
        }
        if (this.mDomain != null) {
            sb.append("; Domain=").append(this.mDomain);
        }
        if (this.mPath != null) {
            sb.append("; Path=").append(this.mPath);
        }
        if (this.mSecure) {
            sb.append("; Secure");
        }
        if (this.mHttpOnly) {
            sb.append("; HttpOnly");
        }
        return sb.toString();
    }
}
