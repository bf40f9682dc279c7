/*
 * Wraps an ordered list of image uris in an immutable Parcelable that keeps the order through a
 * parcel.
 */
package com.facebook.spherical.photo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape108S0000000_108;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/** Where the images of a 360 photo are, from the smallest to the largest. */
public final class SphericalImageUris implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape108S0000000_108(9);
    public final ImmutableList<String> uris;

    /**
     * ImmutableList.copyOf takes a snapshot, so later changes to the caller's list are not seen
     * here. It also throws on a null element.
     */
    public SphericalImageUris(List<String> uris) {
        this.uris = ImmutableList.copyOf(uris);
    }

    public SphericalImageUris(Parcel parcel) {
        ArrayList<String> uris = new ArrayList<>();
        // readStringList fills the given list in the order writeStringList wrote it.
        parcel.readStringList(uris);
        this.uris = ImmutableList.copyOf(uris);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.uris);
    }
}
