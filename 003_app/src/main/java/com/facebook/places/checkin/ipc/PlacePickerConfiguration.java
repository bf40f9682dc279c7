/*
 * Holds the fixed set of options handed to a place picker screen, built either from a
 * PlacePickerConfigurationBuilder or from a Parcel. The builder constructor copies every field and
 * rejects only null profile lists, so every other reference may be null. writeToParcel and the
 * Parcel constructor walk the fields in one shared order. Booleans travel as 0/1 ints, nullable
 * values sit behind a presence int, and the two lists travel as a count followed by their entries.
 * equals, hashCode and toString all cover the same fields, so two configurations with matching
 * values compare equal, hash alike and print alike.
 */
package com.facebook.places.checkin.ipc;

import app.livingroom.ArgumentChecks;
import app.livingroom.CheckinPlace;
import app.livingroom.IntentExtras;
import app.livingroom.PlacePickerConfigurationBuilder;
import app.livingroom.SearchTypeFormatter;
import app.livingroom.StringTable;
import app.livingroom.VisibilityState2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerLocation;
import com.facebook.ipc.composer.model.ComposerTaggedUser;
import com.facebook.redex.PCreatorEBaseShape94S0000000_94;
import com.google.common.collect.ImmutableList;

/**
 * Instances are immutable after construction: every field is final and the two lists are
 * ImmutableList, so a configuration can be shared between components or sent across processes
 * without being changed in flight.
 */
public final class PlacePickerConfiguration implements Parcelable {

    public final boolean alwaysHideDistance;

    public final boolean alwaysShowAddress;

    /**
     * Travels through IntentExtras.writeParcelable and readParcelable rather than its own
     * writeToParcel, unlike composerConfiguration and composerLocation.
     */
    public final CheckinPlace checkinPlace;
    public final GraphQLComment comment;
    public final ComposerConfiguration composerConfiguration;
    public final ComposerLocation composerLocation;
    public final String composerContext;

    public final boolean hideFooterBar;

    public final boolean hideImplicitHoverBar;

    public final boolean hidePlacesEdit;

    public final boolean launchComposerForResult;

    public final String launcherType;

    public final String locationText;

    public final String mediaId;

    public final MinutiaeObject minutiaeObject;

    public final String pendingSlotId;

    public final ComposerLocation presetSearchLocation;

    // Integer-coded search type; null when not set.
    public final Integer searchType;

    /**
     * Never null: the builder constructor checks it, and the Parcel constructor always builds a
     * list, empty when the stored count is 0.
     */
    public final ImmutableList<ComposerTaggedUser> selectedFullProfiles;

    /**
     * Never null, like selectedFullProfiles; each id is written and read as a long.
     */
    public final ImmutableList<Long> selectedProfileIds;

    public final boolean showActivitySuggestions;

    public final boolean showKeyboard;

    public final GraphQLFeedback socialSearchFeedback;
    public final String referrerName;

    public final boolean tagPeopleAfterTagPlace;
    public final boolean tagPlaceAfterTagMinutiae;
    public final boolean tagPlaceAfterTagPeople;

    public final String textOnlyPlace;

    /**
     * Copies the builder's values field by field. Only the two lists are checked, because
     * writeToParcel calls size() on them and iterates them without a null test, while every other
     * reference is written behind a presence flag.
     */
    public PlacePickerConfiguration(PlacePickerConfigurationBuilder builder) {
        alwaysHideDistance = builder.alwaysHideDistance;
        alwaysShowAddress = builder.alwaysShowAddress;
        checkinPlace = builder.checkinPlace;
        comment = builder.comment;
        composerConfiguration = builder.composerConfiguration;
        composerLocation = builder.composerLocation;
        composerContext = builder.composerContext;
        hideFooterBar = builder.hideFooterBar;
        hideImplicitHoverBar = builder.hideImplicitHoverBar;
        hidePlacesEdit = builder.hidePlacesEdit;
        launchComposerForResult = builder.launchComposerForResult;
        launcherType = builder.launcherType;
        locationText = builder.locationText;
        mediaId = builder.mediaId;
        minutiaeObject = builder.minutiaeObject;
        pendingSlotId = builder.pendingSlotId;
        presetSearchLocation = builder.presetSearchLocation;
        searchType = builder.searchType;
        // The check runs before the assignment, so a null list fails here with the field name as
        // the message instead of failing later while the object is being parceled.
        ArgumentChecks.checkNotNull(builder.selectedFullProfiles, "selectedFullProfiles");
        selectedFullProfiles = builder.selectedFullProfiles;
        ArgumentChecks.checkNotNull(builder.selectedProfileIds, "selectedProfileIds");
        selectedProfileIds = builder.selectedProfileIds;
        showActivitySuggestions = builder.showActivitySuggestions;
        showKeyboard = builder.showKeyboard;
        socialSearchFeedback = builder.socialSearchFeedback;
        referrerName = builder.referrerName;
        tagPeopleAfterTagPlace = builder.tagPeopleAfterTagPlace;
        tagPlaceAfterTagMinutiae = builder.tagPlaceAfterTagMinutiae;
        tagPlaceAfterTagPeople = builder.tagPlaceAfterTagPeople;
        textOnlyPlace = builder.textOnlyPlace;
    }

    /**
     * Primitive booleans are compared with ==, and object fields go through ArgumentChecks.equal.
     * Any field added to the class has to be added here and in hashCode together, or equal objects
     * could hash differently.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PlacePickerConfiguration)) {
            return false;
        }

        PlacePickerConfiguration other = (PlacePickerConfiguration) obj;
        return
                alwaysHideDistance == other.alwaysHideDistance &&
                alwaysShowAddress == other.alwaysShowAddress &&
                ArgumentChecks.equal(checkinPlace, other.checkinPlace) &&
                ArgumentChecks.equal(comment, other.comment) &&
                ArgumentChecks.equal(composerConfiguration, other.composerConfiguration) &&
                ArgumentChecks.equal(composerLocation, other.composerLocation) &&
                ArgumentChecks.equal(composerContext, other.composerContext) &&
                hideFooterBar == other.hideFooterBar &&
                hideImplicitHoverBar == other.hideImplicitHoverBar &&
                hidePlacesEdit == other.hidePlacesEdit &&
                launchComposerForResult == other.launchComposerForResult &&
                ArgumentChecks.equal(launcherType, other.launcherType) &&
                ArgumentChecks.equal(locationText, other.locationText) &&
                ArgumentChecks.equal(mediaId, other.mediaId) &&
                ArgumentChecks.equal(minutiaeObject, other.minutiaeObject) &&
                ArgumentChecks.equal(pendingSlotId, other.pendingSlotId) &&
                ArgumentChecks.equal(presetSearchLocation, other.presetSearchLocation) &&
                searchType == other.searchType &&
                ArgumentChecks.equal(selectedFullProfiles, other.selectedFullProfiles) &&
                ArgumentChecks.equal(selectedProfileIds, other.selectedProfileIds) &&
                showActivitySuggestions == other.showActivitySuggestions &&
                showKeyboard == other.showKeyboard &&
                ArgumentChecks.equal(socialSearchFeedback, other.socialSearchFeedback) &&
                ArgumentChecks.equal(referrerName, other.referrerName) &&
                tagPeopleAfterTagPlace == other.tagPeopleAfterTagPlace &&
                tagPlaceAfterTagMinutiae == other.tagPlaceAfterTagMinutiae &&
                tagPlaceAfterTagPeople == other.tagPlaceAfterTagPeople &&
                ArgumentChecks.equal(textOnlyPlace, other.textOnlyPlace);
    }

    /**
     * Folds each field into a running value that starts at 1, one field per step, in the same
     * order the fields are declared. Booleans go through hashBoolean and references through
     * hashObject.
     */
    @Override
    public int hashCode() {
        int result = 1;
                result = ArgumentChecks.hashBoolean(result, alwaysHideDistance);
                result = ArgumentChecks.hashBoolean(result, alwaysShowAddress);
                result = ArgumentChecks.hashObject(result, checkinPlace);
                result = ArgumentChecks.hashObject(result, comment);
                result = ArgumentChecks.hashObject(result, composerConfiguration);
                result = ArgumentChecks.hashObject(result, composerLocation);
                result = ArgumentChecks.hashObject(result, composerContext);
                result = ArgumentChecks.hashBoolean(result, hideFooterBar);
                result = ArgumentChecks.hashBoolean(result, hideImplicitHoverBar);
                result = ArgumentChecks.hashBoolean(result, hidePlacesEdit);
                result = ArgumentChecks.hashBoolean(result, launchComposerForResult);
                result = ArgumentChecks.hashObject(result, launcherType);
                result = ArgumentChecks.hashObject(result, locationText);
                result = ArgumentChecks.hashObject(result, mediaId);
                result = ArgumentChecks.hashObject(result, minutiaeObject);
                result = ArgumentChecks.hashObject(result, pendingSlotId);
                result = ArgumentChecks.hashObject(result, presetSearchLocation);
                // searchType is mixed in by hand: a null value counts as -1, otherwise its int
                // value is used. For example, with result at 10 before this step, searchType 2
                // gives 31*10+2 = 312, while null gives 31*10-1 = 309.
                result = (31 * result) + (searchType == null ? -1 : searchType);
                result = ArgumentChecks.hashObject(result, selectedFullProfiles);
                result = ArgumentChecks.hashObject(result, selectedProfileIds);
                result = ArgumentChecks.hashBoolean(result, showActivitySuggestions);
                result = ArgumentChecks.hashBoolean(result, showKeyboard);
                result = ArgumentChecks.hashObject(result, socialSearchFeedback);
                result = ArgumentChecks.hashObject(result, referrerName);
                result = ArgumentChecks.hashBoolean(result, tagPeopleAfterTagPlace);
                result = ArgumentChecks.hashBoolean(result, tagPlaceAfterTagMinutiae);
                result = ArgumentChecks.hashBoolean(result, tagPlaceAfterTagPeople);
                result = ArgumentChecks.hashObject(result, textOnlyPlace);
        return result;
    }

    /**
     * Prints every field in declaration order as name=value pairs. Two of the label separators
     * come from StringTable instead of literals.
     */
    @Override
    public String toString() {
        return "PlacePickerConfiguration{" +
                "alwaysHideDistance=" + alwaysHideDistance +
                ", alwaysShowAddress=" + alwaysShowAddress +
                ", checkinPlace=" + checkinPlace +
                ", comment=" + comment +
                ", composerConfiguration=" + composerConfiguration +
                ", composerLocation=" + composerLocation +
                StringTable.$const$string(113) + composerContext +
                ", hideFooterBar=" + hideFooterBar +
                ", hideImplicitHoverBar=" + hideImplicitHoverBar +
                ", hidePlacesEdit=" + hidePlacesEdit +
                ", launchComposerForResult=" + launchComposerForResult +
                ", launcherType=" + launcherType +
                ", locationText=" + locationText +
                ", mediaId=" + mediaId +
                ", minutiaeObject=" + minutiaeObject +
                ", pendingSlotId=" + pendingSlotId +
                ", presetSearchLocation=" + presetSearchLocation +
                ", searchType=" + (searchType == null ? "null" : SearchTypeFormatter.format(searchType)) +
                ", selectedFullProfiles=" + selectedFullProfiles +
                ", selectedProfileIds=" + selectedProfileIds +
                ", showActivitySuggestions=" + showActivitySuggestions +
                ", showKeyboard=" + showKeyboard +
                ", socialSearchFeedback=" + socialSearchFeedback +
                StringTable.$const$string(114) + referrerName +
                ", tagPeopleAfterTagPlace=" + tagPeopleAfterTagPlace +
                ", tagPlaceAfterTagMinutiae=" + tagPlaceAfterTagMinutiae +
                ", tagPlaceAfterTagPeople=" + tagPlaceAfterTagPeople +
                ", textOnlyPlace=" + textOnlyPlace +
                '}';
    }

    /**
     * Android finds this public static CREATOR field by name when it unparcels the class from an
     * Intent or Bundle.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape94S0000000_94(7);

    /**
     * Returns 0 because no field holds a file descriptor that the parcel would need to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel has no field
     * names. One read out of place would shift every later value. For each boolean, only a stored
     * 1 gives true.
     */
    public PlacePickerConfiguration(Parcel parcel) {
        alwaysHideDistance = 1 == parcel.readInt();
        alwaysShowAddress = 1 == parcel.readInt();
        // A presence int of 0 means the writer stored nothing more for this field. The field is
        // set to null and no payload is read, so the next read lands on the following field's
        // data.
        if (0 == parcel.readInt()) {
            checkinPlace = null;
        } else {
            checkinPlace = (CheckinPlace) IntentExtras.readParcelable(parcel);
        }
        if (0 == parcel.readInt()) {
            comment = null;
        } else {
            comment = (GraphQLComment) IntentExtras.readParcelable(parcel);
        }
        if (0 == parcel.readInt()) {
            composerConfiguration = null;
        } else {
            // Uses the type's own CREATOR, matching writeToParcel's direct call to
            // composerConfiguration.writeToParcel. Switching either side to IntentExtras alone
            // would put the two sides out of step.
            composerConfiguration = ComposerConfiguration.CREATOR.createFromParcel(parcel);
        }
        if (0 == parcel.readInt()) {
            composerLocation = null;
        } else {
            composerLocation = ComposerLocation.CREATOR.createFromParcel(parcel);
        }
        if (0 == parcel.readInt()) {
            composerContext = null;
        } else {
            composerContext = parcel.readString();
        }
        hideFooterBar = 1 == parcel.readInt();
        hideImplicitHoverBar = 1 == parcel.readInt();
        hidePlacesEdit = 1 == parcel.readInt();
        launchComposerForResult = 1 == parcel.readInt();
        if (0 == parcel.readInt()) {
            launcherType = null;
        } else {
            launcherType = parcel.readString();
        }
        if (0 == parcel.readInt()) {
            locationText = null;
        } else {
            locationText = parcel.readString();
        }
        if (0 == parcel.readInt()) {
            mediaId = null;
        } else {
            mediaId = parcel.readString();
        }
        if (0 == parcel.readInt()) {
            minutiaeObject = null;
        } else {
            minutiaeObject = MinutiaeObject.CREATOR.createFromParcel(parcel);
        }
        if (0 == parcel.readInt()) {
            pendingSlotId = null;
        } else {
            pendingSlotId = parcel.readString();
        }
        if (0 == parcel.readInt()) {
            presetSearchLocation = null;
        } else {
            presetSearchLocation = ComposerLocation.CREATOR.createFromParcel(parcel);
        }
        if (0 == parcel.readInt()) {
            searchType = null;
        } else {
            searchType = VisibilityState2.getValues(17)[parcel.readInt()];
        }
        // The list is stored as a count followed by that many records. The array is sized from the
        // count, so a count of 0 yields an empty array and an empty list.
        ComposerTaggedUser[] selectedFullProfiles_array = new ComposerTaggedUser[parcel.readInt()];
        for (int i = 0; i < selectedFullProfiles_array.length; i++) {
            selectedFullProfiles_array[i] = ComposerTaggedUser.CREATOR.createFromParcel(parcel);
        }
        // Copying into an ImmutableList gives the same list type the builder path provides, so
        // equals and hashCode compare the two kinds of instance alike.
        selectedFullProfiles = ImmutableList.copyOf(selectedFullProfiles_array);
        // Ids come back as primitive longs that are boxed into the array, so no element is null
        // when the array is copied into the ImmutableList.
        Long[] selectedProfileIds_array = new Long[parcel.readInt()];
        for (int i = 0; i < selectedProfileIds_array.length; i++) {
            selectedProfileIds_array[i] = parcel.readLong();
        }
        selectedProfileIds = ImmutableList.copyOf(selectedProfileIds_array);
        showActivitySuggestions = 1 == parcel.readInt();
        showKeyboard = 1 == parcel.readInt();
        if (0 == parcel.readInt()) {
            socialSearchFeedback = null;
        } else {
            // Read through IntentExtras, matching the writer's IntentExtras.writeParcelable call
            // for this field.
            socialSearchFeedback = (GraphQLFeedback) IntentExtras.readParcelable(parcel);
        }
        if (0 == parcel.readInt()) {
            referrerName = null;
        } else {
            referrerName = parcel.readString();
        }
        tagPeopleAfterTagPlace = 1 == parcel.readInt();
        tagPlaceAfterTagMinutiae = 1 == parcel.readInt();
        tagPlaceAfterTagPeople = 1 == parcel.readInt();
        // textOnlyPlace is the last field in the stream, so this is the final read. Any new field
        // needs to be appended after it on both the reading and writing sides.
        if (0 == parcel.readInt()) {
            textOnlyPlace = null;
        } else {
            textOnlyPlace = parcel.readString();
        }
    }

    // Each nullable field is preceded by a 0/1 presence flag.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Booleans become 1 or 0, and the reader turns only 1 back into true.
        parcel.writeInt(alwaysHideDistance ? 1 : 0);
        parcel.writeInt(alwaysShowAddress ? 1 : 0);
        if (null == checkinPlace) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // checkinPlace, comment and socialSearchFeedback are written through
            // IntentExtras.writeParcelable instead of their own writeToParcel. The reader uses
            // IntentExtras.readParcelable for these same three fields.
            IntentExtras.writeParcelable(parcel, checkinPlace);
        }
        if (null == comment) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            IntentExtras.writeParcelable(parcel, comment);
        }
        if (null == composerConfiguration) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // composerConfiguration, composerLocation, minutiaeObject and presetSearchLocation
            // write themselves directly. The reader rebuilds each one through its type's CREATOR.
            composerConfiguration.writeToParcel(parcel, flags);
        }
        if (null == composerLocation) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            composerLocation.writeToParcel(parcel, flags);
        }
        if (null == composerContext) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Strings are written only after a presence int of 1, so a null string and an empty
            // string read back differently. An empty string reads back as an empty string, and
            // null reads back as null.
            parcel.writeString(composerContext);
        }
        parcel.writeInt(hideFooterBar ? 1 : 0);
        parcel.writeInt(hideImplicitHoverBar ? 1 : 0);
        parcel.writeInt(hidePlacesEdit ? 1 : 0);
        parcel.writeInt(launchComposerForResult ? 1 : 0);
        if (null == launcherType) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(launcherType);
        }
        if (null == locationText) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(locationText);
        }
        if (null == mediaId) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(mediaId);
        }
        if (null == minutiaeObject) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            minutiaeObject.writeToParcel(parcel, flags);
        }
        if (null == pendingSlotId) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(pendingSlotId);
        }
        if (null == presetSearchLocation) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            presetSearchLocation.writeToParcel(parcel, flags);
        }
        if (null == searchType) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(searchType);
        }
        // No presence flag is needed here, because the constructor rejects a null list. For
        // example, two tagged users write the count 2 followed by two records, and the reader
        // allocates an array of length 2 and fills it from those records.
        parcel.writeInt(selectedFullProfiles.size());
        for (ComposerTaggedUser selectedFullProfiles_val : selectedFullProfiles) {
            selectedFullProfiles_val.writeToParcel(parcel, flags);
        }
        // Each id is written as a long, and the reader restores it with readLong in the same
        // order.
        parcel.writeInt(selectedProfileIds.size());
        for (Long selectedProfileIds_val : selectedProfileIds) {
            parcel.writeLong(selectedProfileIds_val);
        }
        parcel.writeInt(showActivitySuggestions ? 1 : 0);
        parcel.writeInt(showKeyboard ? 1 : 0);
        if (null == socialSearchFeedback) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            IntentExtras.writeParcelable(parcel, socialSearchFeedback);
        }
        if (null == referrerName) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(referrerName);
        }
        // These three tag-sequencing booleans follow referrerName and come before textOnlyPlace,
        // in the same order the reader expects them.
        parcel.writeInt(tagPeopleAfterTagPlace ? 1 : 0);
        parcel.writeInt(tagPlaceAfterTagMinutiae ? 1 : 0);
        parcel.writeInt(tagPlaceAfterTagPeople ? 1 : 0);
        // This is the last write. It pairs with the final read in the Parcel constructor.
        if (null == textOnlyPlace) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(textOnlyPlace);
        }
    }
}
