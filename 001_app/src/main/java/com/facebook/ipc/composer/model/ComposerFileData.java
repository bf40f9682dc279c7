/*
 * Describes a file attached in the composer by its id, name, URL and URI, all strings, as an
 * immutable value built from JSON or a Parcel and compared by value. The parcel form is four
 * strings in a fixed order that writeToParcel and the parcel constructor share.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ComposerFileData implements Parcelable {

    public static final Parcelable.Creator<ComposerFileData> CREATOR = new Parcelable.Creator<ComposerFileData>() {
        @Override
        public ComposerFileData createFromParcel(Parcel parcel) {
            return new ComposerFileData(parcel);
        }

        @Override
        public ComposerFileData[] newArray(int size) {
            return new ComposerFileData[size];
        }
    };

    public final String fileId;
    public final String fileName;
    public final String fileUrl;
    public final String uri;

    /**
     * Jackson maps file_id, file_name, file_url and uri to the fields as given. The constructor
     * makes no checks, so each field holds whatever string the JSON supplies, null included.
     */
    @JsonCreator
    public ComposerFileData(@JsonProperty("file_id") String fileId,
            @JsonProperty("file_name") String fileName,
            @JsonProperty("file_url") String fileUrl,
            @JsonProperty("uri") String uri) {
        this.fileId = fileId;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.uri = uri;
    }

    /**
     * Reads fileId, fileName, fileUrl and uri in the order writeToParcel writes them; a null
     * written on one side reads back as null.
     */
    public ComposerFileData(Parcel parcel) {
        this.fileId = parcel.readString();
        this.fileName = parcel.readString();
        this.fileUrl = parcel.readString();
        this.uri = parcel.readString();
    }

    /**
     * Returns 0 because the contents are only strings and carry no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposerFileData)) {
            return false;
        }
        ComposerFileData other = (ComposerFileData) obj;
        // Equal only when all four strings match, so the same file name at two different URIs
        // gives two unequal values.
        return ArgumentChecks.equal(this.fileId, other.fileId)
                && ArgumentChecks.equal(this.fileName, other.fileName)
                && ArgumentChecks.equal(this.fileUrl, other.fileUrl)
                && ArgumentChecks.equal(this.uri, other.uri);
    }

    @Override
    public final int hashCode() {
        // Seeds with 1 and folds in the same four fields that equals compares.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.fileId);
        hash = ArgumentChecks.hash(hash, this.fileName);
        hash = ArgumentChecks.hash(hash, this.fileUrl);
        hash = ArgumentChecks.hash(hash, this.uri);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.fileId);
        parcel.writeString(this.fileName);
        parcel.writeString(this.fileUrl);
        parcel.writeString(this.uri);
    }
}
