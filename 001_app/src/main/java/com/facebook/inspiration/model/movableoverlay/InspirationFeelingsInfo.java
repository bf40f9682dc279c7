/*
 * Holds a chosen feeling for a story as an immutable value: the feeling's name, its icon, object
 * and activity ids, verb and object text, a list of bubble positions, and a height and width
 * ratio. It is built only from JSON or from a Parcel; there is no builder constructor. A null
 * bubble list from JSON becomes an empty ImmutableList. The Parcel constructor mirrors
 * writeToParcel field by field, reading the list first and widthRatio last.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class InspirationFeelingsInfo implements Parcelable {

    public static final Parcelable.Creator<InspirationFeelingsInfo> CREATOR = new Parcelable.Creator<InspirationFeelingsInfo>() {
        @Override
        public InspirationFeelingsInfo createFromParcel(Parcel parcel) {
            return new InspirationFeelingsInfo(parcel);
        }

        @Override
        public InspirationFeelingsInfo[] newArray(int size) {
            return new InspirationFeelingsInfo[size];
        }
    };

    /**
     * The list has a raw type, so nothing here fixes its element type; writeList must be able to
     * store each element for the Parcel round trip to work.
     */
    public final ImmutableList bubblePositions;
    public final String feelingName;
    /**
     * Stored exactly as given, with no range check.
     */
    public final float heightRatio;
    public final String iconId;
    public final String objectId;
    public final String objectText;
    public final String taggableActivityId;
    public final String verbText;
    /**
     * Stored exactly as given, with no range check, like heightRatio.
     */
    public final float widthRatio;

    @JsonCreator
    public InspirationFeelingsInfo(@JsonProperty("bubble_positions") List bubblePositions,
            @JsonProperty("feeling_name") String feelingName,
            @JsonProperty("height_ratio") float heightRatio,
            @JsonProperty("icon_id") String iconId,
            @JsonProperty("object_id") String objectId,
            @JsonProperty("object_text") String objectText,
            @JsonProperty("taggable_activity_id") String taggableActivityId,
            @JsonProperty("verb_text") String verbText,
            @JsonProperty("width_ratio") float widthRatio) {
        // copyOf gives this object its own immutable list, so later changes to the caller's list
        // do not reach it.
        this.bubblePositions = bubblePositions == null ? ImmutableList.of() : ImmutableList.copyOf(bubblePositions);
        this.feelingName = feelingName;
        this.heightRatio = heightRatio;
        this.iconId = iconId;
        this.objectId = objectId;
        this.objectText = objectText;
        this.taggableActivityId = taggableActivityId;
        this.verbText = verbText;
        this.widthRatio = widthRatio;
    }

    public InspirationFeelingsInfo(Parcel parcel) {
        // The class loader lets readArrayList find the element classes that writeList recorded.
        // This read comes first, because the list is the first thing written.
        this.bubblePositions = ImmutableList.copyOf(parcel.readArrayList(InspirationFeelingsInfo.class.getClassLoader()));
        this.feelingName = parcel.readString();
        this.heightRatio = parcel.readFloat();
        this.iconId = parcel.readString();
        this.objectId = parcel.readString();
        this.objectText = parcel.readString();
        this.taggableActivityId = parcel.readString();
        this.verbText = parcel.readString();
        this.widthRatio = parcel.readFloat();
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
        if (!(obj instanceof InspirationFeelingsInfo)) {
            return false;
        }
        InspirationFeelingsInfo other = (InspirationFeelingsInfo) obj;
        // Both ratios are compared with ==, so 0.0f and -0.0f count as equal here, unlike the
        // Float.compare test in InspirationDoodleState.
        return ArgumentChecks.equal(this.bubblePositions, other.bubblePositions)
                && ArgumentChecks.equal(this.feelingName, other.feelingName)
                && this.heightRatio == other.heightRatio
                && ArgumentChecks.equal(this.iconId, other.iconId)
                && ArgumentChecks.equal(this.objectId, other.objectId)
                && ArgumentChecks.equal(this.objectText, other.objectText)
                && ArgumentChecks.equal(this.taggableActivityId, other.taggableActivityId)
                && ArgumentChecks.equal(this.verbText, other.verbText)
                && this.widthRatio == other.widthRatio;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.bubblePositions);
        hash = ArgumentChecks.hash(hash, this.feelingName);
        hash = ArgumentChecks.hash(hash, this.heightRatio);
        hash = ArgumentChecks.hash(hash, this.iconId);
        hash = ArgumentChecks.hash(hash, this.objectId);
        hash = ArgumentChecks.hash(hash, this.objectText);
        hash = ArgumentChecks.hash(hash, this.taggableActivityId);
        hash = ArgumentChecks.hash(hash, this.verbText);
        hash = ArgumentChecks.hash(hash, this.widthRatio);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The fields are written in constructor-read order: list, name, height ratio, four ids and
        // texts, verb text, width ratio. Any change must be made on both sides.
        parcel.writeList(this.bubblePositions);
        parcel.writeString(this.feelingName);
        parcel.writeFloat(this.heightRatio);
        parcel.writeString(this.iconId);
        parcel.writeString(this.objectId);
        parcel.writeString(this.objectText);
        parcel.writeString(this.taggableActivityId);
        parcel.writeString(this.verbText);
        parcel.writeFloat(this.widthRatio);
    }
}
