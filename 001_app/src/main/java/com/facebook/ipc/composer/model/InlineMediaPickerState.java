/*
 * Holds the inline media picker's settings and selection: flags for video, camera, visibility,
 * expansion and keep-open, a folder, an initial index, a media limit, the selected medias and a
 * snap position. It is built from JSON, from an InlineMediaPickerStateBuilder or from a Parcel;
 * each path fills the same stored fields, then derives pickerShown from isVisible and
 * mediaSelected from whether selectedMedias is empty. equals and hashCode use the ten stored
 * values and leave out changedFields and the two derived flags.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.InlineMediaPickerStateBuilder;
import app.livingroom.SproutsPosition;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import java.util.List;

public final class InlineMediaPickerState implements Parcelable {

    public static final Parcelable.Creator<InlineMediaPickerState> CREATOR = new Parcelable.Creator<InlineMediaPickerState>() {
        @Override
        public InlineMediaPickerState createFromParcel(Parcel parcel) {
            return new InlineMediaPickerState(parcel);
        }

        @Override
        public InlineMediaPickerState[] newArray(int size) {
            return new InlineMediaPickerState[size];
        }
    };

    public final boolean allowVideo;
    /** Names of the fields that a builder set explicitly. */
    public final ImmutableSet changedFields;
    public final String folder;
    public final int initialIndex;
    public final boolean isExpanded;
    public final boolean isVisible;
    public final boolean keepOpen;
    public final int maxMedia;
    /**
     * True when selectedMedias has at least one entry; derived in every constructor and never
     * parceled.
     */
    public final boolean mediaSelected;
    /**
     * Mirror of isVisible, set in every constructor and never parceled or compared on its own.
     */
    public final boolean pickerShown;
    /**
     * Never null: the JSON and builder constructors turn a null list into an empty one, and the
     * parcel path copies the list writeToParcel wrote.
     */
    public final ImmutableList selectedMedias;
    public final boolean showCamera;
    public final SproutsPosition snappedPoint;

    /**
     * A null selected_medias becomes an empty list, and changedFields starts empty since no
     * builder marked anything; ImmutableList.copyOf throws NullPointerException if the list holds
     * a null element.
     */
    @JsonCreator
    public InlineMediaPickerState(@JsonProperty("allow_video") boolean allowVideo,
            @JsonProperty("folder") String folder,
            @JsonProperty("initial_index") int initialIndex,
            @JsonProperty("is_expanded") boolean isExpanded,
            @JsonProperty("is_visible") boolean isVisible,
            @JsonProperty("keep_open") boolean keepOpen,
            @JsonProperty("max_media") int maxMedia,
            @JsonProperty("selected_medias") List selectedMedias,
            @JsonProperty("show_camera") boolean showCamera,
            @JsonProperty("snapped_point") SproutsPosition snappedPoint) {
        this.allowVideo = allowVideo;
        this.folder = folder;
        this.initialIndex = initialIndex;
        this.isExpanded = isExpanded;
        this.isVisible = isVisible;
        this.keepOpen = keepOpen;
        this.maxMedia = maxMedia;
        this.selectedMedias = selectedMedias == null ? ImmutableList.of() : ImmutableList.copyOf(selectedMedias);
        this.showCamera = showCamera;
        this.snappedPoint = snappedPoint;
        // Derived after the stored fields so they see final values; with two selected medias
        // mediaSelected is true, with a null list it is false.
        this.pickerShown = this.isVisible;
        this.mediaSelected = !this.selectedMedias.isEmpty();
        this.changedFields = ImmutableSet.of();
    }

    /**
     * Same derivations as the JSON path, except that changedFields is copied from the builder.
     */
    public InlineMediaPickerState(InlineMediaPickerStateBuilder builder) {
        this.allowVideo = builder.allowVideo;
        this.folder = builder.folder;
        this.initialIndex = builder.initialIndex;
        this.isExpanded = builder.isExpanded;
        this.isVisible = builder.isVisible;
        this.keepOpen = builder.keepOpen;
        this.maxMedia = builder.maxMedia;
        this.pickerShown = builder.isVisible;
        this.selectedMedias = builder.selectedMedias == null ? ImmutableList.of() : ImmutableList.copyOf(builder.selectedMedias);
        this.showCamera = builder.showCamera;
        this.snappedPoint = builder.snappedPoint;
        this.mediaSelected = !this.selectedMedias.isEmpty();
        // The copy keeps the builder's names once each; a null set becomes an empty one.
        this.changedFields = builder.changedFields == null ? ImmutableSet.of() : ImmutableSet.copyOf(builder.changedFields);
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; booleans come back from ints,
     * where only 1 means true.
     */
    public InlineMediaPickerState(Parcel parcel) {
        this.allowVideo = parcel.readInt() == 1;
        this.folder = parcel.readString();
        this.initialIndex = parcel.readInt();
        this.isExpanded = parcel.readInt() == 1;
        this.isVisible = parcel.readInt() == 1;
        this.keepOpen = parcel.readInt() == 1;
        this.maxMedia = parcel.readInt();
        // readArrayList returns a fresh list, which is frozen into an ImmutableList.
        this.selectedMedias = ImmutableList.copyOf(parcel.readArrayList(InlineMediaPickerState.class.getClassLoader()));
        this.showCamera = parcel.readInt() == 1;
        this.snappedPoint = (SproutsPosition) parcel.readValue(InlineMediaPickerState.class.getClassLoader());
        this.pickerShown = this.isVisible;
        this.mediaSelected = !this.selectedMedias.isEmpty();
        // changedFields is read last because it is written last; createStringArrayList yields the
        // names in written order.
        this.changedFields = ImmutableSet.copyOf(parcel.createStringArrayList());
    }

    public final ImmutableList getSelectedMedias() {
        return this.selectedMedias;
    }

    public final SproutsPosition getSnappedPoint() {
        return this.snappedPoint;
    }

    /**
     * Alias of getSelectedMedias, returning the same list instance.
     */
    public final ImmutableList A01() {
        return getSelectedMedias();
    }

    public final SproutsPosition getSnapPoint() {
        return getSnappedPoint();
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
        if (!(obj instanceof InlineMediaPickerState)) {
            return false;
        }
        InlineMediaPickerState other = (InlineMediaPickerState) obj;
        // changedFields, pickerShown and mediaSelected are left out, so states differing only in
        // which fields a builder marked are equal.
        return this.allowVideo == other.allowVideo
                && ArgumentChecks.equal(this.folder, other.folder)
                && this.initialIndex == other.initialIndex
                && this.isExpanded == other.isExpanded
                && this.isVisible == other.isVisible
                && this.keepOpen == other.keepOpen
                && this.maxMedia == other.maxMedia
                && ArgumentChecks.equal(this.selectedMedias, other.selectedMedias)
                && this.showCamera == other.showCamera
                && ArgumentChecks.equal(this.snappedPoint, other.snappedPoint);
    }

    @Override
    public final int hashCode() {
        // Folds the same ten values as equals, in the same order, from a start of 1.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.allowVideo);
        hash = ArgumentChecks.hash(hash, this.folder);
        hash = ArgumentChecks.hash(hash, this.initialIndex);
        hash = ArgumentChecks.hash(hash, this.isExpanded);
        hash = ArgumentChecks.hash(hash, this.isVisible);
        hash = ArgumentChecks.hash(hash, this.keepOpen);
        hash = ArgumentChecks.hash(hash, this.maxMedia);
        hash = ArgumentChecks.hash(hash, this.selectedMedias);
        hash = ArgumentChecks.hash(hash, this.showCamera);
        hash = ArgumentChecks.hash(hash, this.snappedPoint);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Booleans go out as 1 or 0 to pair with the == 1 reads in the Parcel constructor.
        parcel.writeInt(this.allowVideo ? 1 : 0);
        parcel.writeString(this.folder);
        parcel.writeInt(this.initialIndex);
        parcel.writeInt(this.isExpanded ? 1 : 0);
        parcel.writeInt(this.isVisible ? 1 : 0);
        parcel.writeInt(this.keepOpen ? 1 : 0);
        parcel.writeInt(this.maxMedia);
        parcel.writeList(this.selectedMedias);
        parcel.writeInt(this.showCamera ? 1 : 0);
        parcel.writeValue(this.snappedPoint);
        // The set is copied into an ArrayList because the string-list write takes a List; the
        // set's iteration order becomes the read order.
        parcel.writeStringList(new java.util.ArrayList<String>(this.changedFields));
    }
}
