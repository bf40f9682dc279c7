/*
 * Goes through Android parcels without content: writeToParcel writes nothing and the parcel
 * constructor reads nothing, so they match.
 */
package com.facebook.composer.shareintent.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ComposerPublishParcelableCreator;

/** The story extras a share intent brought into the composer. */
public final class StoryExtras implements Parcelable {
    /**
     * Read by name by Android to rebuild instances.
     */
    public static final Parcelable.Creator CREATOR = new ComposerPublishParcelableCreator(7);

    public StoryExtras(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
