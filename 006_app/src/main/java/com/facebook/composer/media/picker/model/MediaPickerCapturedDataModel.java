/*
 * Holds the picker's captured media list and optional camera result, and carries them through
 * Android parcels. An instance is built from a builder or from a parcel. writeToParcel writes the
 * list and then the result, and the parcel constructor reads them back in that order, so the two
 * must change together.
 */
package com.facebook.composer.media.picker.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.MediaPickerCapturedDataBuilder;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.inspiration.config.InspirationResultModel;
import com.facebook.redex.ComposerParcelableCreator;
import com.google.common.collect.ImmutableList;

/**
 * The media the camera captured from inside the media picker, kept across a restart of the picker.
 */
public final class MediaPickerCapturedDataModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ComposerParcelableCreator(1);

    public final ImmutableList<ComposerMedia> selectedComposerMedia;
    /** What the camera made of the media, when it made anything; null otherwise. */
    public InspirationResultModel resultModel;

    public MediaPickerCapturedDataModel(MediaPickerCapturedDataBuilder builder) {
        // copyOf takes an immutable snapshot of the builder's list; Guava rejects a null list or
        // null elements.
        this.selectedComposerMedia = ImmutableList.copyOf((java.util.List<ComposerMedia>) builder.selectedComposerMedia);
        this.resultModel = builder.resultModel;
    }

    public MediaPickerCapturedDataModel(Parcel parcel) {
        // readArrayList yields a mutable list, and copying it restores the immutable type the
        // field holds.
        this.selectedComposerMedia = ImmutableList.copyOf((java.util.List<ComposerMedia>) parcel.readArrayList(ComposerMedia.class.getClassLoader()));
        this.resultModel = (InspirationResultModel) parcel.readParcelable(InspirationResultModel.class.getClassLoader());
    }

    public final ImmutableList<ComposerMedia> getMedia() {
        return this.selectedComposerMedia;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.selectedComposerMedia);
        dest.writeParcelable(this.resultModel, flags);
    }
}
