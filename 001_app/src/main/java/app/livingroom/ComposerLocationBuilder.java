/*
 * Builds a ComposerLocationInfo from mutable public fields: callers set fields directly or through
 * setTaggedPlace, and build() passes the builder itself to the ComposerLocationInfo constructor.
 * The copying constructor seeds every field from an existing info. Callers can therefore change
 * one field and rebuild, as the location fetch callback and the minutiae handler do.
 */
package app.livingroom;

import com.facebook.ipc.composer.model.ComposerLocationInfo;
import com.google.common.collect.ImmutableList;

public final class ComposerLocationBuilder {
    public CheckinPlace taggedPlace;
    public boolean placeAttachmentRemoved;
    public boolean userDismissedAttachment;
    public String textOnlyPlace;
    public boolean isCheckin;
    public ImmutableList placePickerPlaces = DefaultLists.DEFAULT_LIST;
    /**
     * Each new builder gets a freshly generated session id; the copying constructor overwrites it
     * with the existing one.
     */
    public String placePickerSessionId = UuidGenerator.generate().toString();
    public String placePickerSearchResultsId = "";

    public final ComposerLocationInfo build() {
        return new ComposerLocationInfo(this);
    }

    /**
     * Both the tagged place and the text-only place are cleared first, so passing null leaves
     * neither set; a non-null place is stored as a copy.
     */
    public final void setTaggedPlace(CheckinPlace checkinPlace) {
        this.taggedPlace = null;
        this.textOnlyPlace = null;
        if (checkinPlace != null) {
            this.taggedPlace = CheckinPlace.copy(checkinPlace, GraphQLServiceHolder.get());
        }
    }

    public ComposerLocationBuilder() {
    }

    public ComposerLocationBuilder(ComposerLocationInfo composerLocationInfo) {
        this.taggedPlace = composerLocationInfo.mTaggedPlace;
        this.placeAttachmentRemoved = composerLocationInfo.mPlaceAttachmentRemoved;
        this.userDismissedAttachment = composerLocationInfo.mUserDismissedAttachment;
        this.textOnlyPlace = composerLocationInfo.mTextOnlyPlace;
        this.isCheckin = composerLocationInfo.mIsCheckin;
        this.placePickerPlaces = composerLocationInfo.mLightweightPlacePickerPlaces;
        this.placePickerSessionId = composerLocationInfo.mLightweightPlacePickerSessionId;
        this.placePickerSearchResultsId = composerLocationInfo.mLightweightPlacePickerSearchResultsId;
    }
}
