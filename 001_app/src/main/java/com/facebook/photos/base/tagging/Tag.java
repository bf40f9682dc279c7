package com.facebook.photos.base.tagging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.user.model.Name;

/**
 * A person tagged on a photo: who (id and name) and where (the target on the photo).
 */
public final class Tag implements Parcelable {

    public static final Parcelable.Creator<Tag> CREATOR = new Parcelable.Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel parcel) {
            return new Tag(parcel);
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };

    public TagTarget target;
    // Id of the tagged profile.
    public final long tagTarget;
    public final Name name;
    // Keeps its expanded label when the selection is cleared.
    public final boolean staysExpanded;

    public Tag(Parcel parcel) {
        this.target = (TagTarget) parcel.readParcelable(TagTarget.class.getClassLoader());
        this.tagTarget = parcel.readLong();
        this.name = (Name) parcel.readParcelable(Name.class.getClassLoader());
        this.staysExpanded = parcel.readInt() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable((Parcelable) this.target, flags);
        parcel.writeLong(this.tagTarget);
        parcel.writeParcelable(this.name, flags);
        parcel.writeInt(this.staysExpanded ? 1 : 0);
    }
}
