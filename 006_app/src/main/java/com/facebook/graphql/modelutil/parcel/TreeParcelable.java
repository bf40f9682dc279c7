package com.facebook.graphql.modelutil.parcel;

import app.livingroom.IntentExtras;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MergedParcelableCreator;

/**
 * A GraphQL tree model carried through a parcel, handed over as IntentExtras hands over the models
 * a parcel can't hold.
 */
public final class TreeParcelable implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MergedParcelableCreator(2);
    public final Object tree;

    public TreeParcelable(Parcel parcel) {
        this.tree = IntentExtras.readValue(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        IntentExtras.writeValue(parcel, this.tree);
    }
}
