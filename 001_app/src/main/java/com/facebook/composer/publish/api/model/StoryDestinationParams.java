/*
 * Describes where a story goes. It holds seven id or date lists, two flags and an optional
 * reply-to id, and is built by Jackson from snake_case JSON keys or read back from a Parcel. Every
 * list is an ImmutableList that neither constructor leaves null. writeToParcel and the Parcel
 * constructor share one field order, and equals and hashCode cover all ten fields, so a new field
 * needs a matching line in all four methods.
 */
package com.facebook.composer.publish.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class StoryDestinationParams implements Parcelable {

    public static final Parcelable.Creator<StoryDestinationParams> CREATOR = new Parcelable.Creator<StoryDestinationParams>() {
        @Override
        public StoryDestinationParams createFromParcel(Parcel parcel) {
            return new StoryDestinationParams(parcel);
        }

        @Override
        public StoryDestinationParams[] newArray(int size) {
            return new StoryDestinationParams[size];
        }
    };

    /**
     * List element types are not declared. Elements pass through Parcel.writeList, so each element
     * must be a type that Parcel.writeValue can store.
     */
    public final ImmutableList birthdayDates;
    public final ImmutableList destinationIds;
    public final ImmutableList eventIds;
    public final ImmutableList friendIds;
    public final ImmutableList groupIds;
    public final boolean includesSelf;
    public final boolean isPublic;
    public final ImmutableList pageIds;
    public final String replyToId;
    public final ImmutableList userIds;

    /**
     * Each absent or null list becomes ImmutableList.of(). For example, JSON carrying only
     * "user_ids": ["1","2"] yields a userIds list of two elements and six empty lists. Non-null
     * lists are copied, and Guava's copyOf throws NullPointerException on a null element.
     */
    @JsonCreator
    public StoryDestinationParams(@JsonProperty("birthday_dates") List birthdayDates,
            @JsonProperty("destination_ids") List destinationIds,
            @JsonProperty("event_ids") List eventIds,
            @JsonProperty("friend_ids") List friendIds,
            @JsonProperty("group_ids") List groupIds,
            @JsonProperty("includes_self") boolean includesSelf,
            @JsonProperty("is_public") boolean isPublic,
            @JsonProperty("page_ids") List pageIds,
            @JsonProperty("reply_to_id") String replyToId,
            @JsonProperty("user_ids") List userIds) {
        this.birthdayDates = birthdayDates == null ? ImmutableList.of() : ImmutableList.copyOf(birthdayDates);
        this.destinationIds = destinationIds == null ? ImmutableList.of() : ImmutableList.copyOf(destinationIds);
        this.eventIds = eventIds == null ? ImmutableList.of() : ImmutableList.copyOf(eventIds);
        this.friendIds = friendIds == null ? ImmutableList.of() : ImmutableList.copyOf(friendIds);
        this.groupIds = groupIds == null ? ImmutableList.of() : ImmutableList.copyOf(groupIds);
        this.includesSelf = includesSelf;
        this.isPublic = isPublic;
        this.pageIds = pageIds == null ? ImmutableList.of() : ImmutableList.copyOf(pageIds);
        this.replyToId = replyToId;
        this.userIds = userIds == null ? ImmutableList.of() : ImmutableList.copyOf(userIds);
    }

    /**
     * Each list is read with this class's loader and frozen by copyOf. The read order must mirror
     * writeToParcel: birthday dates, then destination, event, friend and group ids, the two flags,
     * page ids, the reply id and user ids.
     */
    public StoryDestinationParams(Parcel parcel) {
        this.birthdayDates = ImmutableList.copyOf(parcel.readArrayList(StoryDestinationParams.class.getClassLoader()));
        this.destinationIds = ImmutableList.copyOf(parcel.readArrayList(StoryDestinationParams.class.getClassLoader()));
        this.eventIds = ImmutableList.copyOf(parcel.readArrayList(StoryDestinationParams.class.getClassLoader()));
        this.friendIds = ImmutableList.copyOf(parcel.readArrayList(StoryDestinationParams.class.getClassLoader()));
        this.groupIds = ImmutableList.copyOf(parcel.readArrayList(StoryDestinationParams.class.getClassLoader()));
        // Each flag reads as true only for an int of 1.
        this.includesSelf = parcel.readInt() == 1;
        this.isPublic = parcel.readInt() == 1;
        this.pageIds = ImmutableList.copyOf(parcel.readArrayList(StoryDestinationParams.class.getClassLoader()));
        this.replyToId = parcel.readString();
        this.userIds = ImmutableList.copyOf(parcel.readArrayList(StoryDestinationParams.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The two objects are equal when all ten fields match: the lists and replyToId through
     * ArgumentChecks.equal, and the two flags through ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryDestinationParams)) {
            return false;
        }
        StoryDestinationParams other = (StoryDestinationParams) obj;
        return ArgumentChecks.equal(this.birthdayDates, other.birthdayDates)
                && ArgumentChecks.equal(this.destinationIds, other.destinationIds)
                && ArgumentChecks.equal(this.eventIds, other.eventIds)
                && ArgumentChecks.equal(this.friendIds, other.friendIds)
                && ArgumentChecks.equal(this.groupIds, other.groupIds)
                && this.includesSelf == other.includesSelf
                && this.isPublic == other.isPublic
                && ArgumentChecks.equal(this.pageIds, other.pageIds)
                && ArgumentChecks.equal(this.replyToId, other.replyToId)
                && ArgumentChecks.equal(this.userIds, other.userIds);
    }

    /**
     * Folds the fields into a running value seeded with 1, in the same order that equals uses.
     */
    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.birthdayDates);
        hash = ArgumentChecks.hash(hash, this.destinationIds);
        hash = ArgumentChecks.hash(hash, this.eventIds);
        hash = ArgumentChecks.hash(hash, this.friendIds);
        hash = ArgumentChecks.hash(hash, this.groupIds);
        hash = ArgumentChecks.hash(hash, this.includesSelf);
        hash = ArgumentChecks.hash(hash, this.isPublic);
        hash = ArgumentChecks.hash(hash, this.pageIds);
        hash = ArgumentChecks.hash(hash, this.replyToId);
        hash = ArgumentChecks.hash(hash, this.userIds);
        return hash;
    }

    /**
     * Lists go through writeList, which the Parcel constructor undoes with readArrayList. Because
     * both constructors keep every list non-null, the reader always gets a list back and copyOf
     * never receives null.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.birthdayDates);
        parcel.writeList(this.destinationIds);
        parcel.writeList(this.eventIds);
        parcel.writeList(this.friendIds);
        parcel.writeList(this.groupIds);
        // true is written as 1 and false as 0, which matches the reader's == 1 test.
        parcel.writeInt(this.includesSelf ? 1 : 0);
        parcel.writeInt(this.isPublic ? 1 : 0);
        parcel.writeList(this.pageIds);
        parcel.writeString(this.replyToId);
        parcel.writeList(this.userIds);
    }
}
