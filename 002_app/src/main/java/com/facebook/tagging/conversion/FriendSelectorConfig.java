/*
 * Collects the selector's settings from a FriendSelectorConfigBuilder into final fields and
 * carries them across a Parcel, so the config can travel in an intent. writeToParcel and the
 * Parcel constructor, reached through CREATOR, handle the fields in one fixed order. Each boolean
 * travels as an int, each list goes through writeList, and the loosely typed or nullable values go
 * through writeValue.
 */
package com.facebook.tagging.conversion;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.FriendSelectorConfigBuilder;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.google.common.collect.ImmutableList;

/**
 * How the friend selector is shown and what it returns: its title and header, how many people may
 * be tagged, who is tagged or picked from the start, and the place, activity and composer extra it
 * hands back with the picked people, or hands on to the place picker.
 */
public final class FriendSelectorConfig implements Parcelable {
    public static final Parcelable.Creator<FriendSelectorConfig> CREATOR = new Parcelable.Creator<FriendSelectorConfig>() {
        @Override
        public FriendSelectorConfig createFromParcel(Parcel parcel) {
            return new FriendSelectorConfig(parcel);
        }

        @Override
        public FriendSelectorConfig[] newArray(int size) {
            return new FriendSelectorConfig[size];
        }
    };

    /**
     * This field is typed only as Object. writeValue and readValue can carry it only if it is a
     * type a Parcel knows, such as a Parcelable, a String or a boxed number; Parcel.writeValue
     * throws for any other type.
     */
    public final Object place;
    public final Object location;
    public final MinutiaeObject minutiaeObject;
    public final Parcelable composerExtra;
    public final String title;
    public final int titleResId;
    public final boolean showHeader;
    public final String headerTitle;
    public final String headerSubtitle;
    public final String headerImageUrl;
    public final boolean useWhiteBackground;
    public final int maxTags;
    public final boolean includeSelf;
    public final String queryFilter;
    public final ImmutableList initialTagIds;
    public final ImmutableList preselectedIds;
    public final ImmutableList groupSuggestions;
    public final boolean launchPlacePicker;
    /**
     * Boxed so that it may be null; writeValue and readValue keep the null.
     */
    public final Integer placeSearchType;
    public final boolean launchComposerForResult;
    public final boolean allowFriendSelection;
    public final boolean returnTaggedProfiles;
    public final String sessionId;

    /**
     * Takes each builder value by reference into the matching field; nothing is checked or given a
     * default here.
     */
    public FriendSelectorConfig(FriendSelectorConfigBuilder builder) {
        this.place = builder.place;
        this.location = builder.location;
        this.minutiaeObject = builder.minutiaeObject;
        this.composerExtra = builder.composerExtra;
        this.title = builder.title;
        this.titleResId = builder.titleResId;
        this.showHeader = builder.showHeader;
        this.headerTitle = builder.headerTitle;
        this.headerSubtitle = builder.headerSubtitle;
        this.headerImageUrl = builder.headerImageUrl;
        this.useWhiteBackground = builder.useWhiteBackground;
        this.maxTags = builder.maxTags;
        this.includeSelf = builder.includeSelf;
        this.queryFilter = builder.queryFilter;
        this.initialTagIds = builder.initialTagIds;
        this.preselectedIds = builder.preselectedIds;
        this.groupSuggestions = builder.groupSuggestions;
        this.launchPlacePicker = builder.launchPlacePicker;
        this.placeSearchType = builder.placeSearchType;
        this.launchComposerForResult = builder.launchComposerForResult;
        this.allowFriendSelection = builder.allowFriendSelection;
        this.returnTaggedProfiles = builder.returnTaggedProfiles;
        this.sessionId = builder.sessionId;
    }

    public FriendSelectorConfig(Parcel parcel) {
        // One loader, this class's own, serves every readValue, readParcelable and readArrayList
        // call below.
        ClassLoader loader = FriendSelectorConfig.class.getClassLoader();
        this.place = parcel.readValue(loader);
        this.location = parcel.readValue(loader);
        // The cast throws ClassCastException if the parcel holds a different Parcelable at this
        // position, which happens whenever the read order drifts from writeToParcel's.
        this.minutiaeObject = (MinutiaeObject) parcel.readParcelable(loader);
        this.composerExtra = parcel.readParcelable(loader);
        this.title = parcel.readString();
        this.titleResId = parcel.readInt();
        // Any nonzero int reads back as true; writeToParcel writes 1 for true and 0 for false.
        this.showHeader = parcel.readInt() != 0;
        this.headerTitle = parcel.readString();
        this.headerSubtitle = parcel.readString();
        this.headerImageUrl = parcel.readString();
        this.useWhiteBackground = parcel.readInt() != 0;
        this.maxTags = parcel.readInt();
        this.includeSelf = parcel.readInt() != 0;
        this.queryFilter = parcel.readString();
        // ImmutableList.copyOf rejects null, so each list must have been written non-null and
        // without null elements. A null list passed to writeList reads back here as null, and
        // copyOf then fails.
        this.initialTagIds = ImmutableList.copyOf(parcel.readArrayList(loader));
        this.preselectedIds = ImmutableList.copyOf(parcel.readArrayList(loader));
        this.groupSuggestions = ImmutableList.copyOf(parcel.readArrayList(loader));
        this.launchPlacePicker = parcel.readInt() != 0;
        // A null placeSearchType written by writeValue reads back as null, and the cast passes it
        // through.
        this.placeSearchType = (Integer) parcel.readValue(loader);
        this.launchComposerForResult = parcel.readInt() != 0;
        this.allowFriendSelection = parcel.readInt() != 0;
        this.returnTaggedProfiles = parcel.readInt() != 0;
        this.sessionId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.place);
        parcel.writeValue(this.location);
        parcel.writeParcelable(this.minutiaeObject, flags);
        parcel.writeParcelable(this.composerExtra, flags);
        parcel.writeString(this.title);
        parcel.writeInt(this.titleResId);
        parcel.writeInt(this.showHeader ? 1 : 0);
        parcel.writeString(this.headerTitle);
        parcel.writeString(this.headerSubtitle);
        parcel.writeString(this.headerImageUrl);
        parcel.writeInt(this.useWhiteBackground ? 1 : 0);
        parcel.writeInt(this.maxTags);
        parcel.writeInt(this.includeSelf ? 1 : 0);
        parcel.writeString(this.queryFilter);
        // writeList writes each element with writeValue, so the list elements must also be types a
        // Parcel can carry.
        parcel.writeList(this.initialTagIds);
        parcel.writeList(this.preselectedIds);
        parcel.writeList(this.groupSuggestions);
        parcel.writeInt(this.launchPlacePicker ? 1 : 0);
        parcel.writeValue(this.placeSearchType);
        parcel.writeInt(this.launchComposerForResult ? 1 : 0);
        parcel.writeInt(this.allowFriendSelection ? 1 : 0);
        parcel.writeInt(this.returnTaggedProfiles ? 1 : 0);
        parcel.writeString(this.sessionId);
    }
}
