/*
 * Holds one chosen cohost as three strings and carries it between screens through a Parcel. Built
 * from a CohostItemBuilder, each field goes through ArgumentChecks.checkNotNull before it is
 * stored. Rebuilt from a Parcel, the strings are kept as read. Equality and hashing use the same
 * three fields, so two items with matching id, name and photoUri compare and hash alike.
 */
package com.facebook.events.create.v2.model;

import app.livingroom.ArgumentChecks;
import app.livingroom.CohostItemBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MergedParcelableCreator;

/**
 * A cohost chosen for the event being created: its id, name and photo.
 */
public final class EventCreationCohostItem implements Parcelable {
    public static final Creator CREATOR = new MergedParcelableCreator(5);
    public final String id;
    public final String name;
    public final String photoUri;

    /**
     * Copies id, name and photoUri from the builder, passing each to checkNotNull with its field
     * name before storing it.
     */
    public EventCreationCohostItem(CohostItemBuilder builder) {
        String id = builder.id;
        ArgumentChecks.checkNotNull(id, "id");
        this.id = id;
        String name = builder.name;
        ArgumentChecks.checkNotNull(name, "name");
        this.name = name;
        String photoUri = builder.photoUri;
        ArgumentChecks.checkNotNull(photoUri, "photoUri");
        this.photoUri = photoUri;
    }

    /**
     * Reads in the order writeToParcel writes: id, name, photoUri.
     */
    public EventCreationCohostItem(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.photoUri = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventCreationCohostItem)) {
            return false;
        }
        EventCreationCohostItem item = (EventCreationCohostItem) other;
        return ArgumentChecks.equal(this.id, item.id) && ArgumentChecks.equal(this.name, item.name)
                && ArgumentChecks.equal(this.photoUri, item.photoUri);
    }

    @Override
    public final int hashCode() {
        // Starts from 1 and folds in id, name and photoUri in turn; a field added to or dropped
        // from equals needs the same change here.
        int hash = ArgumentChecks.combine(1, this.id);
        hash = ArgumentChecks.combine(hash, this.name);
        return ArgumentChecks.combine(hash, this.photoUri);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Reordering these writes without changing the Parcel constructor would swap fields on the
        // way back.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.photoUri);
    }
}
