package com.facebook.goodwill.composer;

import com.facebook.graphql.model.GraphQLMedia;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape42S0000000_42;

/**
 * A photo picked for a goodwill composer event. No screen reads its fields yet, so the parcel carries none.
 */
public final class GoodwillComposerEvent$GoodwillPhoto implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape42S0000000_42(0);

    /** The photo's media; null for a photo read back from a parcel. */
    public final GraphQLMedia media;

    public GoodwillComposerEvent$GoodwillPhoto(GraphQLMedia media) {
        this.media = media;
    }

    public GoodwillComposerEvent$GoodwillPhoto(Parcel parcel) {
        this.media = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
