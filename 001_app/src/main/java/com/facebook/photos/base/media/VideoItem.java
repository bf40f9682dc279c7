package com.facebook.photos.base.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;

/** A video on the device, with its length. */
public class VideoItem extends MediaItem {

    public static final Parcelable.Creator<VideoItem> CREATOR = new Parcelable.Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel parcel) {
            return new VideoItem(parcel);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };

    public final long durationMs;
    /** The file the video plays from on the device; null when it has none. */
    public String localPath;

    public VideoItem(LocalMediaData localMediaData) {
        super(localMediaData);
        this.durationMs = localMediaData.mVideoDuration;
    }

    public VideoItem(Parcel parcel) {
        super(parcel);
        this.durationMs = localMediaData.mVideoDuration;
    }

    /** The picture shown for the video before it plays: its own file, whose first frame the image pipeline draws. */
    public final Uri A0H() {
        return getUri();
    }
}
