package com.facebook.search.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape104S0000000_104;

/**
 * Scopes a search query to one profile: the profile picture shown in the search bar, its title
 * and its placeholder text.
 */
public final class GraphSearchQueryProfileModifier implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape104S0000000_104(1);
    public final String profilePictureUri;
    public final String title;
    public final String placeholder;
    /** What of the profile the search looks through; null for everything. */
    public final String scope;

    public GraphSearchQueryProfileModifier(Parcel parcel) {
        this.profilePictureUri = parcel.readString();
        this.title = parcel.readString();
        this.placeholder = parcel.readString();
        this.scope = parcel.readString();
    }

    public GraphSearchQueryProfileModifier(app.livingroom.ProfileModifierBuilder builder) {
        this.profilePictureUri = builder.profilePictureUri;
        this.title = builder.title;
        this.placeholder = builder.placeholder;
        this.scope = builder.scope;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.profilePictureUri);
        dest.writeString(this.title);
        dest.writeString(this.placeholder);
        dest.writeString(this.scope);
    }
}
