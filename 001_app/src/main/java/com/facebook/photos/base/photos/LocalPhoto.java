package com.facebook.photos.base.photos;

import android.os.Parcel;

import app.livingroom.PhotoMedia;

import com.facebook.ipc.media.MediaItem;

import java.util.List;

/**
 * A photo of the device, as face detection sees it: known by its media id, and marked when its
 * faces are not to be looked for.
 */
public final class LocalPhoto implements PhotoMedia {
    public final MediaItem item;
    public boolean skipFaceDetection;

    public LocalPhoto(MediaItem item) {
        this.item = item;
    }

    /** The id it was parcelled under, its tags, and its face boxes (null when none were detected), for a photo read back from a parcel. */
    public long parcelledId;
    public List tags;
    public List faceBoxes;

    /** Reads the media item that follows the tags, face boxes and id already read from the parcel. */
    public LocalPhoto(Parcel parcel, long parcelledId, List tags, List faceBoxes) {
        this((MediaItem) parcel.readParcelable(MediaItem.class.getClassLoader()));
        this.parcelledId = parcelledId;
        this.tags = tags;
        this.faceBoxes = faceBoxes;
    }

    @Override
    public final String getId() {
        return item.getId();
    }
}
