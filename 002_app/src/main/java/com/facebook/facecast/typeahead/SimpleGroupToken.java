package com.facebook.facecast.typeahead;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.SuggestionItem;
import app.livingroom.SuggestionType;
import com.facebook.facecast.model.FacecastGroup;
import com.facebook.redex.PCreatorEBaseShape37S0000000_37;

/** Token for a group to share a broadcast into, shown by the group's name and found by its id. */
public final class SimpleGroupToken extends SuggestionItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape37S0000000_37(2);
    public final FacecastGroup profile;

    public SimpleGroupToken(FacecastGroup profile) {
        super(SuggestionType.GROUP);
        this.profile = profile;
    }

    @Override
    public final Object getKey() {
        return Long.valueOf(this.profile.mId);
    }

    /** A selected group is handed on as its token. */
    @Override
    public final Object getValue() {
        return this;
    }

    @Override
    public final String getDisplayName() {
        return this.profile.mDisplayName;
    }

    @Override
    public final String getText() {
        return this.profile.mDisplayName;
    }

    @Override
    public final int getSortOrder() {
        return -1;
    }

    @Override
    public final boolean isSelectable() {
        return true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.profile, i);
    }
}
