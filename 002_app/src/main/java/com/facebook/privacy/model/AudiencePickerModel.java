/*
 * Holds audience picker state, either built from an AudiencePickerModelBuilder or read back from a
 * parcel. Both paths leave the four option and index lists non-null: the builder path through
 * indicesOf, and the parcel path through readList. The two tag lists may be null, so writeToParcel
 * puts a presence int before each one, and the parcel constructor checks it before reading.
 */
package com.facebook.privacy.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.AudiencePickerModelBuilder;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * What the audience picker shows: the basic options and friend lists, which of them show first or
 * expand, the selected and recent entries, and the tags of the expandable only-me and friends
 * entries. Changes go through AudiencePickerModelBuilder.
 */
public final class AudiencePickerModel implements Parcelable {
    public final ImmutableList basicPrivacyOptions;
    public final ImmutableList friendListPrivacyOptions;
    public final ImmutableList primaryOptionIndices;
    public final ImmutableList expandablePrivacyOptionIndices;
    public final int selectedPrivacyOptionIndex;
    public final int recentPrivacyOptionIndex;
    public final boolean isEditable;
    public final boolean isTagExpanded;
    public final boolean isVisible;
    public final ImmutableList selfTags;
    public final ImmutableList friendTags;

    /**
     * The option and index lists are copied, so later changes to the builder's lists don't reach
     * this model. The tag lists are taken as they are and may be null.
     */
    public AudiencePickerModel(AudiencePickerModelBuilder builder) {
        this.basicPrivacyOptions = indicesOf(builder.basicPrivacyOptions);
        this.friendListPrivacyOptions = indicesOf(builder.friendListPrivacyOptions);
        this.primaryOptionIndices = indicesOf(builder.primaryOptionIndices);
        this.expandablePrivacyOptionIndices = indicesOf(builder.expandablePrivacyOptionIndices);
        this.selectedPrivacyOptionIndex = builder.selectedPrivacyOptionIndex;
        this.recentPrivacyOptionIndex = builder.recentPrivacyOptionIndex;
        this.isEditable = builder.isEditable;
        this.isTagExpanded = builder.isTagExpanded;
        this.isVisible = builder.isVisible;
        this.selfTags = builder.selfTags;
        this.friendTags = builder.friendTags;
    }

    /**
     * Reads in exactly the order writeToParcel writes, so any change to one side must be mirrored
     * on the other.
     */
    public AudiencePickerModel(Parcel parcel) {
        ClassLoader loader = AudiencePickerModel.class.getClassLoader();
        this.basicPrivacyOptions = readList(parcel, loader);
        this.friendListPrivacyOptions = readList(parcel, loader);
        this.primaryOptionIndices = readList(parcel, loader);
        this.expandablePrivacyOptionIndices = readList(parcel, loader);
        this.selectedPrivacyOptionIndex = parcel.readInt();
        this.recentPrivacyOptionIndex = parcel.readInt();
        this.isEditable = parcel.readInt() != 0;
        this.isTagExpanded = parcel.readInt() != 0;
        this.isVisible = parcel.readInt() != 0;
        // A zero presence int means the list was null when written, so null is restored.
        this.selfTags = parcel.readInt() != 0 ? readList(parcel, loader) : null;
        this.friendTags = parcel.readInt() != 0 ? readList(parcel, loader) : null;
    }

    /** An immutable copy of list, in the same order; null gives an empty list. */
    public static ImmutableList indicesOf(List list) {
        return list == null ? ImmutableList.of() : ImmutableList.copyOf(list);
    }

    /**
     * readList fills a fresh list, which is then copied to an immutable one. An empty written list
     * gives an empty result.
     */
    private static ImmutableList readList(Parcel parcel, ClassLoader loader) {
        ArrayList list = new ArrayList();
        parcel.readList(list, loader);
        return ImmutableList.copyOf(list);
    }

    private static void writeOptionalList(Parcel dest, List list) {
        // For example, a null selfTags and a two-item friendTags write 0, then 1 followed by the
        // list.
        dest.writeInt(list == null ? 0 : 1);
        if (list != null) {
            dest.writeList(list);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // These four lists go without a presence int because neither constructor leaves them null.
        dest.writeList(this.basicPrivacyOptions);
        dest.writeList(this.friendListPrivacyOptions);
        dest.writeList(this.primaryOptionIndices);
        dest.writeList(this.expandablePrivacyOptionIndices);
        dest.writeInt(this.selectedPrivacyOptionIndex);
        dest.writeInt(this.recentPrivacyOptionIndex);
        // Booleans go as ints, 1 or 0, and any nonzero value reads back as true.
        dest.writeInt(this.isEditable ? 1 : 0);
        dest.writeInt(this.isTagExpanded ? 1 : 0);
        dest.writeInt(this.isVisible ? 1 : 0);
        writeOptionalList(dest, this.selfTags);
        writeOptionalList(dest, this.friendTags);
    }
}
