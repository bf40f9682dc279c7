/*
 * Describes a chat room attached to a composer post by its id, active flag, member id, owner id,
 * name and thread id, as an immutable value built from JSON, from a builder or from a Parcel. The
 * parcel form writes the five strings and the flag in a fixed order, and the parcel constructor
 * reads them back in that same order; the flag is encoded as 1 or 0. Equality and hashing cover
 * all six fields, so two models are equal only when every field matches.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.ChatRoomModelBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ComposerChatRoomModel implements Parcelable {

    public static final Parcelable.Creator<ComposerChatRoomModel> CREATOR = new Parcelable.Creator<ComposerChatRoomModel>() {
        @Override
        public ComposerChatRoomModel createFromParcel(Parcel parcel) {
            return new ComposerChatRoomModel(parcel);
        }

        @Override
        public ComposerChatRoomModel[] newArray(int size) {
            return new ComposerChatRoomModel[size];
        }
    };

    public final String id;
    public final boolean isActive;
    public final String memberId;
    public final String ownerId;
    public final String roomName;
    public final String threadId;

    /**
     * Jackson maps each snake_case key, such as room_name or thread_id, to its field; nothing here
     * rejects null strings.
     */
    @JsonCreator
    public ComposerChatRoomModel(@JsonProperty("id") String id,
            @JsonProperty("is_active") boolean isActive,
            @JsonProperty("member_id") String memberId,
            @JsonProperty("owner_id") String ownerId,
            @JsonProperty("room_name") String roomName,
            @JsonProperty("thread_id") String threadId) {
        this.id = id;
        this.isActive = isActive;
        this.memberId = memberId;
        this.ownerId = ownerId;
        this.roomName = roomName;
        this.threadId = threadId;
    }

    /**
     * Copies the builder's six values as they stand at this call; the builder itself is not kept.
     */
    public ComposerChatRoomModel(ChatRoomModelBuilder builder) {
        this.id = builder.id;
        this.isActive = builder.isActive;
        this.memberId = builder.memberId;
        this.ownerId = builder.ownerId;
        this.roomName = builder.roomName;
        this.threadId = builder.threadId;
    }

    /**
     * The field order must mirror writeToParcel: id, isActive, memberId, ownerId, roomName,
     * threadId. isActive is true only when the int read is 1.
     */
    public ComposerChatRoomModel(Parcel parcel) {
        this.id = parcel.readString();
        this.isActive = parcel.readInt() == 1;
        this.memberId = parcel.readString();
        this.ownerId = parcel.readString();
        this.roomName = parcel.readString();
        this.threadId = parcel.readString();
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
        if (!(obj instanceof ComposerChatRoomModel)) {
            return false;
        }
        ComposerChatRoomModel other = (ComposerChatRoomModel) obj;
        // Strings are compared through ArgumentChecks.equal and the flag with ==, so a model with
        // isActive true never equals one with false, even when every id matches.
        return ArgumentChecks.equal(this.id, other.id)
                && this.isActive == other.isActive
                && ArgumentChecks.equal(this.memberId, other.memberId)
                && ArgumentChecks.equal(this.ownerId, other.ownerId)
                && ArgumentChecks.equal(this.roomName, other.roomName)
                && ArgumentChecks.equal(this.threadId, other.threadId);
    }

    @Override
    public final int hashCode() {
        // Folds all six fields, in declaration order, into a running value seeded with 1.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.id);
        hash = ArgumentChecks.hash(hash, this.isActive);
        hash = ArgumentChecks.hash(hash, this.memberId);
        hash = ArgumentChecks.hash(hash, this.ownerId);
        hash = ArgumentChecks.hash(hash, this.roomName);
        hash = ArgumentChecks.hash(hash, this.threadId);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        // The flag is written as 1 or 0 between the id and the member id strings, which is exactly
        // where the parcel constructor expects to find it.
        parcel.writeInt(this.isActive ? 1 : 0);
        parcel.writeString(this.memberId);
        parcel.writeString(this.ownerId);
        parcel.writeString(this.roomName);
        parcel.writeString(this.threadId);
    }
}
