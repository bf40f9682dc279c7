/*
 * Holds a profile picture URI string and a file path string as an immutable value that can travel
 * through an Android Parcel or JSON, the latter via the paired serializer and deserializer
 * classes. The string constructor turns empty strings into null, so values built that way never
 * hold "" in either field. The parcel constructor reads the two strings back in the same order
 * writeToParcel writes them, URI first and then path.
 */
package com.facebook.user.profilepic;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.redex.IndexedParcelableCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.base.Objects;
import com.google.common.base.Strings;

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
@JsonDeserialize(using = ProfilePicUriWithFilePathDeserializer.class)
@JsonSerialize(using = ProfilePicUriWithFilePathSerializer.class)
public class ProfilePicUriWithFilePath implements Parcelable {
    public static final Parcelable.Creator CREATOR = new IndexedParcelableCreator(6);
    @JsonProperty("filePath")
    public final String filePath;
    @JsonProperty("profilePicUri")
    public final String profilePicUri;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Both fields must match, with null equal only to null; subclasses never equal this class
        // because the classes are compared exactly.
        return this == obj || (obj != null && getClass() == obj.getClass() && Objects.equal(this.profilePicUri, ((ProfilePicUriWithFilePath) obj).profilePicUri) && Objects.equal(this.filePath, ((ProfilePicUriWithFilePath) obj).filePath));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.profilePicUri;
        int i = 0;
        // A null field counts as 0, so for URI "a" (hash 97) and a null path the result is 97 * 31
        // + 0 = 3007.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.filePath;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The constructor taking a Parcel reads in this same order, so swapping these two lines
        // would swap the fields on the way back.
        parcel.writeString(this.profilePicUri);
        parcel.writeString(this.filePath);
    }

    public ProfilePicUriWithFilePath(Parcel parcel) {
        this.profilePicUri = parcel.readString();
        this.filePath = parcel.readString();
    }

    public ProfilePicUriWithFilePath(String str, String str2) {
        this.profilePicUri = Strings.emptyToNull(str);
        this.filePath = Strings.emptyToNull(str2);
    }
}
