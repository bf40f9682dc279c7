/*
 * Describes a link change for an edited post. It holds an optional LinkData, which carries the
 * link string, and a nullable Boolean noLink. Jackson builds it from "link_data" and "no_link", or
 * it is read back from a Parcel. Both fields travel through Parcel.writeValue and readValue, which
 * store a type marker before each value, so either field may be null and noLink keeps its three
 * states: null, true and false.
 */
package com.facebook.composer.publish.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class LinkEdit implements Parcelable {

    public static final Parcelable.Creator<LinkEdit> CREATOR = new Parcelable.Creator<LinkEdit>() {
        @Override
        public LinkEdit createFromParcel(Parcel parcel) {
            return new LinkEdit(parcel);
        }

        @Override
        public LinkEdit[] newArray(int size) {
            return new LinkEdit[size];
        }
    };

    public final LinkData linkData;
    public final Boolean noLink;

    @JsonCreator
    public LinkEdit(@JsonProperty("link_data") LinkData linkData,
            @JsonProperty("no_link") Boolean noLink) {
        this.linkData = linkData;
        this.noLink = noLink;
    }

    public LinkEdit(Parcel parcel) {
        // readValue needs a class loader to resolve the Parcelable LinkData by its class name. The
        // reads follow the write order: linkData, then noLink.
        this.linkData = (LinkData) parcel.readValue(LinkEdit.class.getClassLoader());
        this.noLink = (Boolean) parcel.readValue(LinkEdit.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkEdit)) {
            return false;
        }
        LinkEdit other = (LinkEdit) obj;
        // The two objects are equal when both fields match through ArgumentChecks.equal.
        return ArgumentChecks.equal(this.linkData, other.linkData)
                && ArgumentChecks.equal(this.noLink, other.noLink);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        // Seeds the hash with 1 and folds in linkData, then noLink, the same fields that equals
        // compares.
        hash = ArgumentChecks.hash(hash, this.linkData);
        hash = ArgumentChecks.hash(hash, this.noLink);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.linkData);
        parcel.writeValue(this.noLink);
    }

    /**
     * The link a post is edited to carry.
     */
    public static final class LinkData implements Parcelable {

        public static final Parcelable.Creator<LinkData> CREATOR = new Parcelable.Creator<LinkData>() {
            @Override
            public LinkData createFromParcel(Parcel parcel) {
                return new LinkData(parcel);
            }

            @Override
            public LinkData[] newArray(int size) {
                return new LinkData[size];
            }
        };

        public final String link;

        /**
         * Binds the "link" JSON key and keeps the string as given.
         */
        @JsonCreator
        public LinkData(@JsonProperty("link") String link) {
            this.link = link;
        }

        public LinkData(Parcel parcel) {
            this.link = parcel.readString();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            // Equality and the hash depend on the link string alone.
            return this == obj || (obj instanceof LinkData && ArgumentChecks.equal(this.link, ((LinkData) obj).link));
        }

        @Override
        public final int hashCode() {
            return ArgumentChecks.hash(1, this.link);
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // The single string is the whole parcel payload, read back with readString by the
            // Parcel constructor.
            parcel.writeString(this.link);
        }
    }
}
