/*
 * Describes a poll attached to a composer post: its id, type and display type, its open and
 * multi-select flags, its timing values and its options. Instances come from Jackson JSON, from a
 * PollDataBuilder, or from a Parcel, and cannot be changed once built. The JSON and builder
 * constructors turn a null options list into an empty ImmutableList, so the list handed to
 * writeList is never null and readArrayList gives back a list. pollOptions holds the same elements
 * as options; equals and hashCode look only at options, which is enough because every constructor
 * fills both from the same source.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.PollDataBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class ComposerPollData implements Parcelable {

    public static final Parcelable.Creator<ComposerPollData> CREATOR = new Parcelable.Creator<ComposerPollData>() {
        @Override
        public ComposerPollData createFromParcel(Parcel parcel) {
            return new ComposerPollData(parcel);
        }

        @Override
        public ComposerPollData[] newArray(int size) {
            return new ComposerPollData[size];
        }
    };

    public final String displayType;
    public final long duration;
    public final long expirationDate;
    public final boolean isMultiSelect;
    public final boolean isOpen;
    /**
     * Raw ImmutableList with no element type fixed here; anything stored must be writable by
     * Parcel.writeList and must not be null, since ImmutableList.copyOf rejects null elements.
     */
    public final ImmutableList options;
    public final long pollId;
    /**
     * Same elements as options: the JSON and Parcel constructors share one list object between the
     * two fields, while the builder constructor makes a second copy of the same builder list.
     */
    public final ImmutableList pollOptions;
    public final String pollType;
    public final long relativeExpiration;
    public final long timestamp;

    @JsonCreator
    public ComposerPollData(@JsonProperty("display_type") String displayType,
            @JsonProperty("duration") long duration,
            @JsonProperty("expiration_date") long expirationDate,
            @JsonProperty("is_multi_select") boolean isMultiSelect,
            @JsonProperty("is_open") boolean isOpen,
            @JsonProperty("options") List options,
            @JsonProperty("poll_id") long pollId,
            @JsonProperty("poll_type") String pollType,
            @JsonProperty("relative_expiration") long relativeExpiration,
            @JsonProperty("timestamp") long timestamp) {
        this.displayType = displayType;
        this.duration = duration;
        this.expirationDate = expirationDate;
        this.isMultiSelect = isMultiSelect;
        this.isOpen = isOpen;
        // Copying detaches the poll from the caller's list, so later edits to that list do not
        // reach this object.
        this.options = options == null ? ImmutableList.of() : ImmutableList.copyOf(options);
        this.pollId = pollId;
        this.pollType = pollType;
        this.relativeExpiration = relativeExpiration;
        this.timestamp = timestamp;
        // Set last so it can reuse the list already built for options instead of copying it a
        // second time.
        this.pollOptions = this.options;
    }

    public ComposerPollData(PollDataBuilder builder) {
        this.displayType = builder.displayType;
        this.duration = builder.duration;
        this.expirationDate = builder.expirationDate;
        this.isMultiSelect = builder.isMultiSelect;
        this.isOpen = builder.isOpen;
        // Same null-to-empty rule as the JSON path; a builder whose options is null gives two
        // empty lists, not nulls.
        this.options = builder.options == null ? ImmutableList.of() : ImmutableList.copyOf(builder.options);
        this.pollId = builder.pollId;
        this.pollOptions = builder.options == null ? ImmutableList.of() : ImmutableList.copyOf(builder.options);
        this.pollType = builder.pollType;
        this.relativeExpiration = builder.relativeExpiration;
        this.timestamp = builder.timestamp;
    }

    public ComposerPollData(Parcel parcel) {
        this.displayType = parcel.readString();
        this.duration = parcel.readLong();
        this.expirationDate = parcel.readLong();
        // Booleans travel as ints, 1 for true and 0 for false, matching writeToParcel; any value
        // other than 1 reads as false.
        this.isMultiSelect = parcel.readInt() == 1;
        this.isOpen = parcel.readInt() == 1;
        // readArrayList returns a list here because options is never null when written; this
        // class's loader lets it resolve the classes of class-typed elements while rebuilding
        // them.
        this.options = ImmutableList.copyOf(parcel.readArrayList(ComposerPollData.class.getClassLoader()));
        this.pollId = parcel.readLong();
        this.pollType = parcel.readString();
        this.relativeExpiration = parcel.readLong();
        this.timestamp = parcel.readLong();
        this.pollOptions = this.options;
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
        if (!(obj instanceof ComposerPollData)) {
            return false;
        }
        ComposerPollData other = (ComposerPollData) obj;
        // Primitive fields compare with ==, object fields through ArgumentChecks.equal;
        // pollOptions is left out because it mirrors options.
        return ArgumentChecks.equal(this.displayType, other.displayType)
                && this.duration == other.duration
                && this.expirationDate == other.expirationDate
                && this.isMultiSelect == other.isMultiSelect
                && this.isOpen == other.isOpen
                && ArgumentChecks.equal(this.options, other.options)
                && this.pollId == other.pollId
                && ArgumentChecks.equal(this.pollType, other.pollType)
                && this.relativeExpiration == other.relativeExpiration
                && this.timestamp == other.timestamp;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.displayType);
        hash = ArgumentChecks.hash(hash, this.duration);
        hash = ArgumentChecks.hash(hash, this.expirationDate);
        hash = ArgumentChecks.hash(hash, this.isMultiSelect);
        hash = ArgumentChecks.hash(hash, this.isOpen);
        // The list is folded in at the same position it takes in equals, which keeps equal polls
        // hashing alike.
        hash = ArgumentChecks.hash(hash, this.options);
        hash = ArgumentChecks.hash(hash, this.pollId);
        hash = ArgumentChecks.hash(hash, this.pollType);
        hash = ArgumentChecks.hash(hash, this.relativeExpiration);
        hash = ArgumentChecks.hash(hash, this.timestamp);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.displayType);
        parcel.writeLong(this.duration);
        parcel.writeLong(this.expirationDate);
        parcel.writeInt(this.isMultiSelect ? 1 : 0);
        parcel.writeInt(this.isOpen ? 1 : 0);
        // writeList records the element count and each value's type tag, which readArrayList needs
        // to rebuild the list in the Parcel constructor.
        parcel.writeList(this.options);
        parcel.writeLong(this.pollId);
        parcel.writeString(this.pollType);
        parcel.writeLong(this.relativeExpiration);
        parcel.writeLong(this.timestamp);
    }
}
