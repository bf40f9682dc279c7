/*
 * Holds one string that JsonPathValueDeserializer reads from the JSON property "value" and that is
 * written as the only entry when the object is parcelled.
 */
package com.facebook.graphql.query;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.redex.PCreatorEBaseShape43S0000000_43;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(using = JsonPathValueDeserializer.class)
@AutoGenJsonDeserializer
public class JsonPathValue implements Parcelable {
    @JsonProperty("value")
    public String mValue;

    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape43S0000000_43(3);

    @Override
    public final String toString() {
        // Returns the raw value, so a null mValue makes toString return null.
        return this.mValue;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This one string is the whole parcel layout, so whatever CREATOR reads back must match
        // it.
        parcel.writeString(this.mValue);
    }
}
