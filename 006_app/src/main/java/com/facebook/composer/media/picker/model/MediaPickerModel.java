package com.facebook.composer.media.picker.model;

import app.livingroom.MediaPickerModelBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.media.MediaItem;
import com.google.common.collect.ImmutableList;

/**
 * The media picked so far in the media picker, and the selection it started from.
 */
public final class MediaPickerModel implements Parcelable {
    public static final Parcelable.Creator<MediaPickerModel> CREATOR = new Parcelable.Creator<MediaPickerModel>() {
        @Override
        public MediaPickerModel createFromParcel(Parcel parcel) {
            return new MediaPickerModel(parcel);
        }

        @Override
        public MediaPickerModel[] newArray(int size) {
            return new MediaPickerModel[size];
        }
    };
    public final ImmutableList<MediaItem> originalMedia;
    public final ImmutableList<MediaItem> selectedMedia;

    public MediaPickerModel(MediaPickerModelBuilder builder) {
        this.originalMedia = builder.originalMedia;
        this.selectedMedia = builder.selectedMedia;
    }

    public MediaPickerModel(Parcel parcel) {
        ClassLoader loader = MediaPickerModel.class.getClassLoader();
        this.originalMedia = ImmutableList.copyOf((java.util.List<MediaItem>) parcel.readArrayList(loader));
        this.selectedMedia = ImmutableList.copyOf((java.util.List<MediaItem>) parcel.readArrayList(loader));
    }

    /**
     * The picked media, in the order they were picked.
     */
    public final ImmutableList<MediaItem> getMedia() {
        return this.selectedMedia;
    }

    /**
     * The width of the first picked media (of the first original one when none is picked), 0
     * without media.
     */
    public final int getWidth() {
        MediaItem first = firstMedia();
        return first == null ? 0 : first.getMediaData().mWidth;
    }

    /**
     * The height of the first picked media (of the first original one when none is picked), 0
     * without media.
     */
    public final int getHeight() {
        MediaItem first = firstMedia();
        return first == null ? 0 : first.getMediaData().mHeight;
    }

    private MediaItem firstMedia() {
        if (selectedMedia != null && !selectedMedia.isEmpty()) {
            return selectedMedia.get(0);
        }
        return originalMedia != null && !originalMedia.isEmpty() ? originalMedia.get(0) : null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.originalMedia);
        dest.writeList(this.selectedMedia);
    }
}
