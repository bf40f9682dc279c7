/*
 * Holds a taggable profile's id, name, image URL and source kind. The values come from a
 * TaggingProfileBuilder or from a Parcel, read in the order writeToParcel writes them.
 * fromTypeName maps a type name string to a source kind.
 */
package com.facebook.tagging.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.NamePickerSource;
import app.livingroom.TaggingProfileBuilder;
import com.facebook.redex.PCreatorEBaseShape113S0000000_113;
import com.facebook.user.model.Name;

/** Someone who can be tagged or mentioned: id, name, picture and where the name was picked from. */
public final class TaggingProfile implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape113S0000000_113(0);

    public final long id;
    public final Name name;
    public final String imageUrl;
    public final NamePickerSource type;

    public TaggingProfile(TaggingProfileBuilder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.imageUrl = builder.imageUrl;
        this.type = builder.type;
    }

    public TaggingProfile(Parcel parcel) {
        this.id = parcel.readLong();
        this.name = (Name) parcel.readParcelable(Name.class.getClassLoader());
        this.imageUrl = parcel.readString();
        String typeName = parcel.readString();
        // writeToParcel writes null for a null type, and that comes back as null. Any other name
        // must match a NamePickerSource constant, or valueOf throws.
        this.type = typeName == null ? null : NamePickerSource.valueOf(typeName);
    }

    /** The kind of profile a GraphQL entity of the given type name is. */
    public static NamePickerSource fromTypeName(String typeName) {
        // Matching is exact and case-sensitive: "User" gives USER, while "user", null or any other
        // name falls through to UNKNOWN.
        if ("User".equals(typeName)) {
            return NamePickerSource.USER;
        }
        if ("Page".equals(typeName)) {
            return NamePickerSource.PAGE;
        }
        return NamePickerSource.UNKNOWN;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        // The name travels as a Parcelable and is read back with Name's own class loader.
        dest.writeParcelable(this.name, flags);
        dest.writeString(this.imageUrl);
        dest.writeString(this.type == null ? null : this.type.name());
    }
}
