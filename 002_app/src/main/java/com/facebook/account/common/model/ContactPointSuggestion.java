/*
 * A server-suggested contact point, with its value, type and source. Jackson fills it from JSON
 * and ignores unknown keys. It also travels through a Parcel as three strings in a fixed order:
 * value, the type's enum name, then source.
 */
package com.facebook.account.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.growth.model.ContactpointType;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One contact point the server suggests for the account, with its type and the source it was
 * found through ("1" the request header, "2" the user's other apps).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ContactPointSuggestion implements Parcelable {
    /**
     * Creator rebuilds each entry through the parcel constructor.
     */
    public static final Parcelable.Creator<ContactPointSuggestion> CREATOR = new Parcelable.Creator<ContactPointSuggestion>() {
        @Override
        public ContactPointSuggestion createFromParcel(Parcel parcel) {
            return new ContactPointSuggestion(parcel);
        }

        @Override
        public ContactPointSuggestion[] newArray(int size) {
            return new ContactPointSuggestion[size];
        }
    };

    /**
     * JSON keys the server sends. Any missing key leaves its field null.
     */
    @JsonProperty("contact_point")
    public String contactPoint;
    @JsonProperty("type")
    public ContactpointType type;
    @JsonProperty("source")
    public String source;

    public ContactPointSuggestion() {
    }

    public ContactPointSuggestion(Parcel parcel) {
        this.contactPoint = parcel.readString();
        // Reads the type back from the name that writeToParcel wrote second.
        this.type = ContactpointType.fromString(parcel.readString());
        this.source = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contactPoint);
        // A null type is written as a null string, so the slot count stays at three and the reads
        // stay aligned.
        dest.writeString(this.type == null ? null : this.type.name());
        dest.writeString(this.source);
    }
}
