/*
 * Holds five strings describing a tag, with two shared instances under three names, and converts
 * to and from a Parcel. The Parcel constructor delegates to the field constructor, and Java
 * evaluates arguments left to right, so the five reads happen in the order writeToParcel writes
 * them. equals and hashCode cover all five strings.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;

/**
 * What a post says its author is doing or feeling: the action type, the object and its phrase and
 * icon, and how it was suggested. NONE tags nothing; CLEAR (EMPTY) removes the tag a post had.
 */
public final class MinutiaeTag implements Parcelable {

    public static final Parcelable.Creator<MinutiaeTag> CREATOR = new Parcelable.Creator<MinutiaeTag>() {
        @Override
        public MinutiaeTag createFromParcel(Parcel parcel) {
            return new MinutiaeTag(parcel);
        }

        @Override
        public MinutiaeTag[] newArray(int size) {
            return new MinutiaeTag[size];
        }
    };

    /**
     * All five fields null.
     */
    public static final MinutiaeTag NONE = new MinutiaeTag(null, null, null, null, null);
    public static final MinutiaeTag EMPTY = new MinutiaeTag("", "", "", "", "");
    /**
     * Same instance as EMPTY, so a reference check against either name matches both.
     */
    public static final MinutiaeTag CLEAR = EMPTY;

    public final String ogActionTypeIdGraphQl;
    public final String ogObjectId;
    public final String ogPhrase;
    public final String ogIconId;
    public final String ogSuggestionMechanism;

    /**
     * Stores the five strings as given, null included, with no checks or copies.
     */
    public MinutiaeTag(String ogActionTypeIdGraphQl, String ogObjectId, String ogPhrase, String ogIconId, String ogSuggestionMechanism) {
        this.ogActionTypeIdGraphQl = ogActionTypeIdGraphQl;
        this.ogObjectId = ogObjectId;
        this.ogPhrase = ogPhrase;
        this.ogIconId = ogIconId;
        this.ogSuggestionMechanism = ogSuggestionMechanism;
    }

    public MinutiaeTag(Parcel parcel) {
        // Reading straight into the argument list ties the read order to the parameter order:
        // ogActionTypeIdGraphQl, ogObjectId, ogPhrase, ogIconId, ogSuggestionMechanism.
        this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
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
        if (!(obj instanceof MinutiaeTag)) {
            return false;
        }
        MinutiaeTag other = (MinutiaeTag) obj;
        // Value equality over all five strings, so a tag read back from its own parcel equals the
        // one written.
        return ArgumentChecks.equal(this.ogActionTypeIdGraphQl, other.ogActionTypeIdGraphQl)
                && ArgumentChecks.equal(this.ogObjectId, other.ogObjectId)
                && ArgumentChecks.equal(this.ogPhrase, other.ogPhrase)
                && ArgumentChecks.equal(this.ogIconId, other.ogIconId)
                && ArgumentChecks.equal(this.ogSuggestionMechanism, other.ogSuggestionMechanism);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.ogActionTypeIdGraphQl);
        hash = ArgumentChecks.hash(hash, this.ogObjectId);
        hash = ArgumentChecks.hash(hash, this.ogPhrase);
        hash = ArgumentChecks.hash(hash, this.ogIconId);
        hash = ArgumentChecks.hash(hash, this.ogSuggestionMechanism);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Changing this order means changing the field constructor's parameter order too, because
        // the Parcel constructor reads into it.
        parcel.writeString(this.ogActionTypeIdGraphQl);
        parcel.writeString(this.ogObjectId);
        parcel.writeString(this.ogPhrase);
        parcel.writeString(this.ogIconId);
        parcel.writeString(this.ogSuggestionMechanism);
    }
}
