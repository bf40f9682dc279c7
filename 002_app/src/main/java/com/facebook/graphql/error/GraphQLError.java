/*
 * Carries an error from a GraphQL response across Android parcels. The parcel constructor rebuilds
 * an instance by reading the base ApiErrorResult part first, then this class's seven fields, in
 * exactly the order writeToParcel writes them.
 */
package com.facebook.graphql.error;

import app.livingroom.ErrorDomain;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.redex.PCreatorEBaseShape42S0000000_42;

import java.io.Serializable;

/**
 * An error in a GraphQL response: the API error plus the GraphQL code, the texts to show, and what
 * a blocked account needs (the sentry block details and the help center article).
 */
public final class GraphQLError extends ApiErrorResult {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape42S0000000_42(8);
    public final int code;
    public final int apiErrorCode;
    public final String summary;
    public final String description;
    public final Serializable sentryBlockUserInfo;
    public final long helpCenterId;
    public final ErrorDomain domain;

    /**
     * The reads must mirror writeToParcel field for field. If one field is moved, added or dropped
     * on only one side, that field and every field after it are read from the wrong bytes.
     */
    public GraphQLError(Parcel parcel) {
        super(parcel);
        this.code = parcel.readInt();
        this.apiErrorCode = parcel.readInt();
        this.summary = parcel.readString();
        this.description = parcel.readString();
        // This field and domain go through Java serialization, so any value stored in them must be
        // Serializable on both the writing and the reading side.
        this.sentryBlockUserInfo = parcel.readSerializable();
        this.helpCenterId = parcel.readLong();
        this.domain = (ErrorDomain) parcel.readSerializable();
    }

    /**
     * Returns the domain exactly as it was read from the parcel.
     */
    public final ErrorDomain A03() {
        return this.domain;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.code);
        parcel.writeInt(this.apiErrorCode);
        parcel.writeString(this.summary);
        parcel.writeString(this.description);
        parcel.writeSerializable(this.sentryBlockUserInfo);
        parcel.writeLong(this.helpCenterId);
        parcel.writeSerializable(this.domain);
    }
}
