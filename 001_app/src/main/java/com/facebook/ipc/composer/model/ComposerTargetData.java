/*
 * Describes a composer post's destination: a target id and ComposerTargetType, plus display text,
 * URLs and two opaque Object payloads. Instances come from Jackson, from a
 * ComposerTargetDataBuilder obtained through A00 or its three identical aliases, or from a Parcel.
 * Only the builder path normalizes the target kind through toTargetType; the JSON path expects a
 * ComposerTargetType already. The remaining methods are read-only views, several of which derive
 * their answer from targetType. All ten fields take part in equality, hashing and the parcel
 * format.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.ComposerTargetDataBuilder;
import app.livingroom.ComposerTargetType;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Where a post goes: the target's id and kind, with its name and picture for display.
 */
public final class ComposerTargetData implements Parcelable {

    public static final Parcelable.Creator<ComposerTargetData> CREATOR = new Parcelable.Creator<ComposerTargetData>() {
        @Override
        public ComposerTargetData createFromParcel(Parcel parcel) {
            return new ComposerTargetData(parcel);
        }

        @Override
        public ComposerTargetData[] newArray(int size) {
            return new ComposerTargetData[size];
        }
    };

    /**
     * Opaque payload. It must be a type Parcel.writeValue can write, or writeToParcel fails at
     * runtime.
     */
    public final Object extraTargetData;
    public final String ownerId;
    public final String profileUrl;
    public final String subtitle;
    public final long targetId;
    public final String targetName;
    /**
     * Also an opaque payload written with writeValue, so the same limit on its type applies.
     */
    public final Object targetPageData;
    public final String targetProfilePicUrl;
    public final ComposerTargetType targetType;
    public final String username;

    @JsonCreator
    public ComposerTargetData(@JsonProperty("extra_target_data") Object extraTargetData,
            @JsonProperty("owner_id") String ownerId,
            @JsonProperty("profile_url") String profileUrl,
            @JsonProperty("subtitle") String subtitle,
            @JsonProperty("target_id") long targetId,
            @JsonProperty("target_name") String targetName,
            @JsonProperty("target_page_data") Object targetPageData,
            @JsonProperty("target_profile_pic_url") String targetProfilePicUrl,
            @JsonProperty("target_type") ComposerTargetType targetType,
            @JsonProperty("username") String username) {
        this.extraTargetData = extraTargetData;
        this.ownerId = ownerId;
        this.profileUrl = profileUrl;
        this.subtitle = subtitle;
        this.targetId = targetId;
        this.targetName = targetName;
        this.targetPageData = targetPageData;
        this.targetProfilePicUrl = targetProfilePicUrl;
        this.targetType = targetType;
        this.username = username;
    }

    public ComposerTargetData(ComposerTargetDataBuilder builder) {
        this.extraTargetData = builder.extraTargetData;
        this.ownerId = builder.ownerId;
        this.profileUrl = builder.profileUrl;
        this.subtitle = builder.subtitle;
        this.targetId = builder.targetId;
        this.targetName = builder.targetName;
        this.targetPageData = builder.targetPageData;
        this.targetProfilePicUrl = builder.targetProfilePicUrl;
        // The builder's kind may belong to another enum, so it is mapped here by constant name
        // instead of being stored as is.
        this.targetType = toTargetType(builder.targetType);
        this.username = builder.username;
    }

    public ComposerTargetData(Parcel parcel) {
        this.extraTargetData = parcel.readValue(ComposerTargetData.class.getClassLoader());
        this.ownerId = parcel.readString();
        this.profileUrl = parcel.readString();
        this.subtitle = parcel.readString();
        this.targetId = parcel.readLong();
        this.targetName = parcel.readString();
        this.targetPageData = parcel.readValue(ComposerTargetData.class.getClassLoader());
        this.targetProfilePicUrl = parcel.readString();
        // The cast assumes the value written by writeValue was a ComposerTargetType or null.
        this.targetType = (ComposerTargetType) parcel.readValue(ComposerTargetData.class.getClassLoader());
        this.username = parcel.readString();
    }

    /**
     * Builders are handed target kinds from more than one enum; each maps to the constant of the
     * same name.
     */
    private static ComposerTargetType toTargetType(Object type) {
        // Null, and values already of the right type, pass through unchanged.
        if (type == null || type instanceof ComposerTargetType) {
            return (ComposerTargetType) type;
        }
        // Any other value must be an Enum whose name also exists in ComposerTargetType. For
        // example, a PAGE constant from another enum maps to ComposerTargetType.PAGE. A non-enum
        // value throws ClassCastException, and an unmatched name makes valueOf throw
        // IllegalArgumentException.
        return ComposerTargetType.valueOf(((Enum) type).name());
    }

    /** Whether the post goes to a group, where it can't be posted in another voice. */
    public final boolean isRestricted() {
        return targetType == ComposerTargetType.GROUP;
    }

    /** The target's id, as the share sheet shows it. */
    public final String getId() {
        // Example: a targetId of 42 gives "42", with no other formatting applied.
        return String.valueOf(this.targetId);
    }

    /**
     * The single place that creates the builder from an id and a target kind of any enum. builder,
     * create and newBuilder all delegate here, so changing this method changes all four.
     */
    public static ComposerTargetDataBuilder A00(long targetId, Object targetType) {
        return new ComposerTargetDataBuilder(targetId, targetType);
    }

    public static ComposerTargetDataBuilder builder(long targetId, Object targetType) {
        return A00(targetId, targetType);
    }

    public static ComposerTargetDataBuilder create(long targetId, Object targetType) {
        return A00(targetId, targetType);
    }

    public static ComposerTargetDataBuilder newBuilder(long targetId, Object targetType) {
        return A00(targetId, targetType);
    }

    public final long getTargetId() {
        return this.targetId;
    }

    public final ComposerTargetType getTargetType() {
        return this.targetType;
    }

    /** The id of the target page, or null when the target is not a page. */
    public final String getPageId() {
        // Example: targetId 42 with kind PAGE gives "42", while the same id with kind GROUP gives
        // null.
        return isPageTarget() ? String.valueOf(this.targetId) : null;
    }

    public final boolean isPageTarget() {
        return this.targetType == ComposerTargetType.PAGE;
    }

    public final String getTargetName() {
        return this.targetName;
    }

    public final String getTargetProfilePicUrl() {
        return this.targetProfilePicUrl;
    }

    /**
     * Returns the same URL as getTargetProfilePicUrl, without converting it to a URI or any other
     * form.
     */
    public final String getTargetPhotoUri() {
        return this.targetProfilePicUrl;
    }

    /** Whether the post goes to the poster's own timeline, where the audience is chosen. */
    public final boolean BJh() {
        return this.targetType == ComposerTargetType.UNDIRECTED;
    }

    /**
     * Returns the same value as getTargetId. BJm and BJp likewise return targetName and subtitle
     * unchanged.
     */
    public final long BJk() {
        return this.targetId;
    }

    public final String BJm() {
        return this.targetName;
    }

    public final String BJp() {
        return this.subtitle;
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
        if (!(obj instanceof ComposerTargetData)) {
            return false;
        }
        ComposerTargetData other = (ComposerTargetData) obj;
        // targetType is compared by reference, which is exact for enum constants. The other nine
        // fields go through ArgumentChecks.equal.
        return this.targetId == other.targetId
                && this.targetType == other.targetType
                && ArgumentChecks.equal(this.targetName, other.targetName)
                && ArgumentChecks.equal(this.targetProfilePicUrl, other.targetProfilePicUrl)
                && ArgumentChecks.equal(this.subtitle, other.subtitle)
                && ArgumentChecks.equal(this.ownerId, other.ownerId)
                && ArgumentChecks.equal(this.username, other.username)
                && ArgumentChecks.equal(this.profileUrl, other.profileUrl)
                && ArgumentChecks.equal(this.targetPageData, other.targetPageData)
                && ArgumentChecks.equal(this.extraTargetData, other.extraTargetData);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        // Folds all ten fields into a seed of 1, in the same order that equals checks them, so the
        // hash stays consistent with equality.
        hash = ArgumentChecks.hash(hash, this.targetId);
        hash = ArgumentChecks.hash(hash, this.targetType);
        hash = ArgumentChecks.hash(hash, this.targetName);
        hash = ArgumentChecks.hash(hash, this.targetProfilePicUrl);
        hash = ArgumentChecks.hash(hash, this.subtitle);
        hash = ArgumentChecks.hash(hash, this.ownerId);
        hash = ArgumentChecks.hash(hash, this.username);
        hash = ArgumentChecks.hash(hash, this.profileUrl);
        hash = ArgumentChecks.hash(hash, this.targetPageData);
        hash = ArgumentChecks.hash(hash, this.extraTargetData);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The field order here defines the parcel format. The Parcel constructor reads in exactly
        // this sequence, so both must change together.
        parcel.writeValue(this.extraTargetData);
        parcel.writeString(this.ownerId);
        parcel.writeString(this.profileUrl);
        parcel.writeString(this.subtitle);
        parcel.writeLong(this.targetId);
        parcel.writeString(this.targetName);
        parcel.writeValue(this.targetPageData);
        parcel.writeString(this.targetProfilePicUrl);
        // writeValue accepts null, so a target whose kind is unset can still be parcelled.
        parcel.writeValue(this.targetType);
        parcel.writeString(this.username);
    }
}
