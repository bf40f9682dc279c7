/*
 * Carries the identity and session values under which requests are made, and moves them between
 * components as a Parcel. The Parcel constructor must read the fields in the same order that
 * writeToParcel writes them: three strings, two ints used as booleans, then three strings.
 * Equality and hashing cover all eight fields, so a context read back from a parcel equals the one
 * written.
 */
package com.facebook.auth.viewercontext;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Who the app acts as: the logged-in user, or a page or timeline the user acts for, with the
 * session credentials for requests made as them.
 */
public class ViewerContext implements Parcelable {
    /**
     * Android finds this factory through the field named CREATOR and uses it to rebuild a context
     * from a parcel or to size arrays of them.
     */
    public static final Parcelable.Creator<ViewerContext> CREATOR = new Parcelable.Creator<ViewerContext>() {
        @Override
        public ViewerContext createFromParcel(Parcel source) {
            return new ViewerContext(source);
        }

        @Override
        public ViewerContext[] newArray(int size) {
            return new ViewerContext[size];
        }
    };

    public final String mUserId;
    public final String mAuthToken;
    public final String mSessionCookiesString;
    /**
     * True when the app acts for a page rather than for the user; it is parcelled as an int and
     * compared in equals.
     */
    public final boolean mIsPageContext;
    public final boolean mIsTimelineViewAsContext;
    public final String mSessionSecret;
    public final String mSessionKey;
    public final String mUsername;

    public ViewerContext(String userId, String authToken, String sessionCookiesString, boolean isPageContext, boolean isTimelineViewAsContext, String sessionSecret, String sessionKey, String username) {
        this.mUserId = userId;
        this.mAuthToken = authToken;
        this.mSessionCookiesString = sessionCookiesString;
        this.mIsPageContext = isPageContext;
        this.mIsTimelineViewAsContext = isTimelineViewAsContext;
        this.mSessionSecret = sessionSecret;
        this.mSessionKey = sessionKey;
        this.mUsername = username;
    }

    public ViewerContext(Parcel parcel) {
        // Java evaluates these arguments left to right, so each read fills the matching
        // constructor parameter in writeToParcel's order; a nonzero int reads back as true.
        this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Null strings survive the round trip, because Parcel.readString gives back the null that
        // writeString wrote.
        parcel.writeString(this.mUserId);
        parcel.writeString(this.mAuthToken);
        parcel.writeString(this.mSessionCookiesString);
        // Booleans go out as 1 or 0, matching the "!= 0" test used when the context is read back.
        parcel.writeInt(this.mIsPageContext ? 1 : 0);
        parcel.writeInt(this.mIsTimelineViewAsContext ? 1 : 0);
        parcel.writeString(this.mSessionSecret);
        parcel.writeString(this.mSessionKey);
        parcel.writeString(this.mUsername);
    }

    // A value: one read back from a parcel equals the one written, as the composer models that
    // carry it compare it.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ViewerContext other = (ViewerContext) obj;
        // The primitive flags are compared first; Objects.equals treats two null strings as equal,
        // so contexts with the same unset fields still match.
        return this.mIsPageContext == other.mIsPageContext && this.mIsTimelineViewAsContext == other.mIsTimelineViewAsContext && Objects.equals(this.mUserId, other.mUserId) && Objects.equals(this.mAuthToken, other.mAuthToken) && Objects.equals(this.mSessionCookiesString, other.mSessionCookiesString) && Objects.equals(this.mSessionSecret, other.mSessionSecret) && Objects.equals(this.mSessionKey, other.mSessionKey) && Objects.equals(this.mUsername, other.mUsername);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal contexts always hash alike;
        // the booleans are boxed for Objects.hash.
        return Objects.hash(this.mUserId, this.mAuthToken, this.mSessionCookiesString, this.mIsPageContext, this.mIsTimelineViewAsContext, this.mSessionSecret, this.mSessionKey, this.mUsername);
    }
}
