/*
 * A Parcelable record of one menu photo to upload: the media item, its pixel width and height, and
 * a caption. Built from a MediaItem, it reads only the image's bounds; built from a Parcel, it
 * restores the same four fields.
 */
package com.facebook.localcontent.menus;

import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.media.MediaItem;
import com.facebook.redex.LeadGenAndLocalParcelCreator;

public final class PhotoMenuUploadItemModel implements Parcelable {
    public static final Creator CREATOR = new LeadGenAndLocalParcelCreator(8);
    public String caption;
    public int height;
    public MediaItem mediaItem;
    public int width;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mediaItem, flags);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.caption);
    }

    /**
     * Reads fields in the order writeToParcel writes them (media item, width, height, caption);
     * changing one side without the other corrupts the record.
     */
    public PhotoMenuUploadItemModel(Parcel source) {
        this.mediaItem = (MediaItem) source.readParcelable(MediaItem.class.getClassLoader());
        this.width = source.readInt();
        this.height = source.readInt();
        this.caption = source.readString();
    }

    public PhotoMenuUploadItemModel(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight without allocating
        // pixels; for an unreadable file both are -1. The caption is left null.
        bitmapOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(this.mediaItem.getFilePath(), bitmapOptions);
        this.width = bitmapOptions.outWidth;
        this.height = bitmapOptions.outHeight;
    }
}
