/*
 * The immutable state of the composer's bottom tray, passed as a Parcel and rebuilt through
 * InspirationBottomTrayStateBuilder whenever it changes. newBuilder, toBuilder and A00 each return
 * a builder seeded from an existing state. Both the builder constructor and the Parcel constructor
 * compute isOpen from activeTray and guarantee that mediaDates and mediaIndexes are not null. The
 * sixteen stored fields are written and read in one fixed order, and equals and hashCode cover
 * those same sixteen, leaving out isOpen.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.BottomTrayActionType;
import app.livingroom.BottomTrayState;
import app.livingroom.InspirationBottomTrayStateBuilder;
import com.facebook.media.model.MediaModel;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;

/** The camera composer's bottom tray: which tray is open, whether it is expanded, and what it shows. */
public final class InspirationBottomTrayState implements Parcelable {

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<InspirationBottomTrayState> CREATOR = new Parcelable.Creator<InspirationBottomTrayState>() {
        @Override
        public InspirationBottomTrayState createFromParcel(Parcel parcel) {
            return new InspirationBottomTrayState(parcel);
        }

        @Override
        public InspirationBottomTrayState[] newArray(int size) {
            return new InspirationBottomTrayState[size];
        }
    };

    public final BottomTrayState activeTray;
    public final boolean isExpanded;
    /** True while any tray is showing. */
    public final boolean isOpen;
    public final String caption;
    public final String selectedCategory;
    public final int selectedTab;
    public final boolean isPickerOpen;
    public final boolean shouldAnimate;
    public final boolean isTrayAnimating;
    public final boolean fromAddMediaCard;
    public final boolean addTextCardRequested;
    /**
     * This is written with writeValue, so the concrete Parcelable class must be loadable by the
     * reading side's class loader.
     */
    public final Parcelable actionReason;
    public final BottomTrayActionType actionType;
    /**
     * These lists are raw and their element types are not checked. Parceling sends every element
     * through writeValue, which throws for types Parcel can't write.
     */
    public final ImmutableList mediaDates;
    public final ImmutableList mediaIndexes;
    /** The camera roll media the tray has selected; null while none is. */
    public final MediaModel selectedMedia;
    /** The first photo of the media last picked in the tray; null when it held none. */
    public final MediaModel firstPhoto;

    /**
     * Only activeTray and isExpanded are chosen here; every other field takes whatever a fresh
     * builder holds.
     */
    public InspirationBottomTrayState(BottomTrayState activeTray, boolean isExpanded) {
        this(new InspirationBottomTrayStateBuilder(activeTray, isExpanded));
    }

    public InspirationBottomTrayState(InspirationBottomTrayStateBuilder builder) {
        this.activeTray = builder.activeTray;
        this.isExpanded = builder.isExpanded;
        // isOpen is false for both null and NONE. For example, NONE with isExpanded true still
        // gives isOpen false.
        this.isOpen = builder.activeTray != null && builder.activeTray != BottomTrayState.NONE;
        this.caption = builder.caption;
        this.selectedCategory = builder.selectedCategory;
        this.selectedTab = builder.selectedTab;
        this.isPickerOpen = builder.isPickerOpen;
        this.shouldAnimate = builder.shouldAnimate;
        this.isTrayAnimating = builder.isTrayAnimating;
        this.fromAddMediaCard = builder.fromAddMediaCard;
        this.addTextCardRequested = builder.addTextCardRequested;
        this.actionReason = builder.actionReason;
        this.actionType = builder.actionType;
        // A null list becomes an empty one, so getters, equals and writeList never see null. A
        // non-null list is kept as the same instance.
        this.mediaDates = builder.mediaDates == null ? ImmutableList.of() : builder.mediaDates;
        this.mediaIndexes = builder.mediaIndexes == null ? ImmutableList.of() : builder.mediaIndexes;
        this.selectedMedia = builder.selectedMedia;
        this.firstPhoto = builder.firstPhoto;
    }

    public InspirationBottomTrayState(Parcel parcel) {
        // One class loader is used for every readValue and readList below, so all nested classes
        // must be visible to it.
        ClassLoader loader = InspirationBottomTrayState.class.getClassLoader();
        // activeTray was written with writeValue, so it can come back null, which the next lines
        // turn into isOpen false.
        this.activeTray = (BottomTrayState) parcel.readValue(loader);
        this.isExpanded = parcel.readInt() == 1;
        // isOpen is never parcelled; it is recomputed here with the same rule the builder
        // constructor uses.
        this.isOpen = this.activeTray != null && this.activeTray != BottomTrayState.NONE;
        this.caption = parcel.readString();
        this.selectedCategory = parcel.readString();
        this.selectedTab = parcel.readInt();
        this.isPickerOpen = parcel.readInt() == 1;
        this.shouldAnimate = parcel.readInt() == 1;
        this.isTrayAnimating = parcel.readInt() == 1;
        this.fromAddMediaCard = parcel.readInt() == 1;
        this.addTextCardRequested = parcel.readInt() == 1;
        this.actionReason = (Parcelable) parcel.readValue(loader);
        this.actionType = (BottomTrayActionType) parcel.readValue(loader);
        // readList fills a fresh list. ImmutableList.copyOf then throws NullPointerException if
        // any element read back is null.
        ArrayList dates = new ArrayList();
        parcel.readList(dates, loader);
        this.mediaDates = ImmutableList.copyOf(dates);
        ArrayList indexes = new ArrayList();
        parcel.readList(indexes, loader);
        this.mediaIndexes = ImmutableList.copyOf(indexes);
        this.selectedMedia = (MediaModel) parcel.readValue(loader);
        this.firstPhoto = (MediaModel) parcel.readValue(loader);
    }

    /**
     * newBuilder, toBuilder and A00 do the same thing; each gives an editable copy, and the state
     * itself never changes.
     */
    public static InspirationBottomTrayStateBuilder newBuilder(InspirationBottomTrayState state) {
        return new InspirationBottomTrayStateBuilder(state);
    }

    public static InspirationBottomTrayStateBuilder toBuilder(InspirationBottomTrayState state) {
        return new InspirationBottomTrayStateBuilder(state);
    }

    public static InspirationBottomTrayStateBuilder A00(InspirationBottomTrayState state) {
        return new InspirationBottomTrayStateBuilder(state);
    }

    /**
     * These four getters all return activeTray.
     */
    public final BottomTrayState getActiveTray() {
        return activeTray;
    }

    public final BottomTrayState getState() {
        return activeTray;
    }

    public final BottomTrayState getTrayState() {
        return activeTray;
    }

    public final BottomTrayState getTrayType() {
        return activeTray;
    }

    public final ImmutableList getMediaDates() {
        return mediaDates;
    }

    public final ImmutableList getMediaIndexes() {
        return mediaIndexes;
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
        if (!(obj instanceof InspirationBottomTrayState)) {
            return false;
        }
        InspirationBottomTrayState other = (InspirationBottomTrayState) obj;
        // isOpen is skipped because it follows from activeTray; all other sixteen fields must
        // match.
        return ArgumentChecks.equal(this.activeTray, other.activeTray)
                && this.isExpanded == other.isExpanded
                && ArgumentChecks.equal(this.caption, other.caption)
                && ArgumentChecks.equal(this.selectedCategory, other.selectedCategory)
                && this.selectedTab == other.selectedTab
                && this.isPickerOpen == other.isPickerOpen
                && this.shouldAnimate == other.shouldAnimate
                && this.isTrayAnimating == other.isTrayAnimating
                && this.fromAddMediaCard == other.fromAddMediaCard
                && this.addTextCardRequested == other.addTextCardRequested
                && ArgumentChecks.equal(this.actionReason, other.actionReason)
                && this.actionType == other.actionType
                && ArgumentChecks.equal(this.mediaDates, other.mediaDates)
                && ArgumentChecks.equal(this.mediaIndexes, other.mediaIndexes)
                && ArgumentChecks.equal(this.selectedMedia, other.selectedMedia)
                && ArgumentChecks.equal(this.firstPhoto, other.firstPhoto);
    }

    @Override
    public final int hashCode() {
        // Starts from 1 and folds the same sixteen fields that equals checks, in the same order.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.activeTray);
        hash = ArgumentChecks.hash(hash, this.isExpanded);
        hash = ArgumentChecks.hash(hash, this.caption);
        hash = ArgumentChecks.hash(hash, this.selectedCategory);
        hash = ArgumentChecks.hash(hash, this.selectedTab);
        hash = ArgumentChecks.hash(hash, this.isPickerOpen);
        hash = ArgumentChecks.hash(hash, this.shouldAnimate);
        hash = ArgumentChecks.hash(hash, this.isTrayAnimating);
        hash = ArgumentChecks.hash(hash, this.fromAddMediaCard);
        hash = ArgumentChecks.hash(hash, this.addTextCardRequested);
        hash = ArgumentChecks.hash(hash, this.actionReason);
        hash = ArgumentChecks.hash(hash, this.actionType);
        hash = ArgumentChecks.hash(hash, this.mediaDates);
        hash = ArgumentChecks.hash(hash, this.mediaIndexes);
        hash = ArgumentChecks.hash(hash, this.selectedMedia);
        hash = ArgumentChecks.hash(hash, this.firstPhoto);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Must mirror the Parcel constructor field for field; inserting a field on one side only
        // shifts everything read after it.
        parcel.writeValue(this.activeTray);
        parcel.writeInt(this.isExpanded ? 1 : 0);
        parcel.writeString(this.caption);
        parcel.writeString(this.selectedCategory);
        parcel.writeInt(this.selectedTab);
        parcel.writeInt(this.isPickerOpen ? 1 : 0);
        parcel.writeInt(this.shouldAnimate ? 1 : 0);
        parcel.writeInt(this.isTrayAnimating ? 1 : 0);
        parcel.writeInt(this.fromAddMediaCard ? 1 : 0);
        parcel.writeInt(this.addTextCardRequested ? 1 : 0);
        parcel.writeValue(this.actionReason);
        parcel.writeValue(this.actionType);
        // writeList stores the size followed by each element, which is what readList in the Parcel
        // constructor expects.
        parcel.writeList(this.mediaDates);
        parcel.writeList(this.mediaIndexes);
        parcel.writeValue(this.selectedMedia);
        parcel.writeValue(this.firstPhoto);
    }
}
