/*
 * Pairs a picked media item with the path of its preview so both survive a parcel. A draft fills
 * both fields at once, and the parcel form writes them in a fixed order.
 */
package com.facebook.pages.app.composer.media.base;

import app.livingroom.ComposerMediaDraft;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.media.MediaItem;
import com.facebook.redex.PagesAppComposerParcelCreator;

/**
 * A photo or video attached to a page post, with the path of the preview made for it.
 */
public final class BizComposerMedia implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesAppComposerParcelCreator(5);
    public final MediaItem mediaItem;
    public final String previewPath;

    /**
     * Takes both values from the draft as they are, so a draft without a preview gives a null
     * previewPath.
     */
    public BizComposerMedia(ComposerMediaDraft draft) {
        this.mediaItem = draft.mediaItem;
        this.previewPath = draft.previewPath;
    }

    public BizComposerMedia(Parcel parcel) {
        // readValue needs this class's loader to rebuild the MediaItem, and it must come first
        // because writeToParcel writes it first.
        this.mediaItem = (MediaItem) parcel.readValue(BizComposerMedia.class.getClassLoader());
        this.previewPath = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with the item, which lets a null mediaItem come back as
        // null.
        dest.writeValue(this.mediaItem);
        dest.writeString(this.previewPath);
    }
}
