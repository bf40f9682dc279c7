package com.facebook.ipc.media;

import android.media.ExifInterface;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.MediaType;
import com.facebook.ipc.media.data.MimeType;
import app.livingroom.VisibilityState2;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A photo or video on the device, read through its local media data. */
public class MediaItem implements Parcelable {

    public static final Parcelable.Creator<MediaItem> CREATOR = new Parcelable.Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel parcel) {
            return new MediaItem(parcel);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };

    public final LocalMediaData localMediaData;
    /** The local media data under the name some callers read it by. */
    public final LocalMediaData A00;
    /** The photo's GraphQL node when the item comes from a server photo set; null for device media. */
    public Object node;
    public String label;
    public String description;
    /** Set by MediaRowBuilder on the item a row shows large. */
    public boolean selected;
    public double score;
    /** How a large item is laid out: MediaItemType.TALL, SQUARE or FULL. */
    public Integer type;

    public Integer getType() {
        return this.type;
    }

    /** When the media was taken, in ms since the epoch; 0 when unknown. */
    public final long getDateTaken() {
        return this.localMediaData == null ? 0 : this.localMediaData.creationTime;
    }

    public MediaItem(LocalMediaData localMediaData) {
        this.localMediaData = localMediaData;
        this.A00 = localMediaData;
    }

    public MediaItem(Parcel parcel) {
        this.localMediaData = parcel.readParcelable(MediaItem.class.getClassLoader());
        this.A00 = this.localMediaData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.localMediaData, flags);
    }

    public final MediaData getMediaData() {
        return localMediaData.mMediaData;
    }

    /** The type every video item has. */
    public static final MimeType VIDEO_MIME_TYPE = MimeType.VIDEO;

    /** The item's MIME type, as its media data gives it. */
    public final MimeType getMimeType() {
        return getMediaData().mMimeType;
    }

    public final MediaData getMedia() {
        return getMediaData();
    }

    public final MediaData A0B() {
        return getMediaData();
    }

    /** The path of the media's file; null when it has no uri. */
    public final String getPath() {
        Uri uri = getMediaData().getUri();
        return uri == null ? null : uri.getPath();
    }

    public final String getId() {
        return getMediaData().mId;
    }

    /** The camera mode of a clip that plays forwards and back in a loop; such videos autoplay. */
    public static final String SPECIAL_CATEGORY = "BOOMERANG";

    /** The camera mode the media was made in, such as SPECIAL_CATEGORY; null when unknown. */
    public final String getCategory() {
        return this.localMediaData == null ? null : getMediaData().creationModeName;
    }

    public final Uri getUri() {
        return getMediaData().getUri();
    }

    public final Uri A08() {
        return getUri();
    }

    /** The file the media is stored in; null when its uri has no path. */
    public final String getFilePath() {
        Uri uri = getUri();
        return uri == null ? null : uri.getPath();
    }

    public final String A0E() {
        return getFilePath();
    }

    /** The media's kind: VisibilityState2.VIDEO for a video, PHOTO for anything else. */
    public final Integer A0C() {
        return getMediaData().mType == MediaType.Video ? VisibilityState2.VIDEO : VisibilityState2.PHOTO;
    }

    public final Integer getMediaType() {
        return A0C();
    }

    /** Width over height; 0 when the height is unknown. */
    public final float A03() {
        MediaData data = getMediaData();
        return data.getHeight() == 0 ? 0.0F : ((float) data.getWidth()) / data.getHeight();
    }

    /** The id the device's media store keeps the media under. */
    public final long A07() {
        return localMediaData.mMediaStoreId;
    }

    /**
     * When a photo was taken, in ms since the epoch, from its EXIF data; 0 for a video, a photo
     * without that tag or one whose file can't be read.
     */
    public final long getDateTakenMs() {
        String path = getFilePath();
        if (path == null || getMediaData().mType != MediaType.Photo) {
            return 0;
        }
        try {
            String dateTime = new ExifInterface(path).getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL);
            if (dateTime == null) {
                return 0;
            }
            Date date = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).parse(dateTime);
            return date == null ? 0 : date.getTime();
        } catch (IOException | ParseException e) {
            return 0;
        }
    }

    /** The rotation in degrees the media must be shown at. */
    public final int A04() {
        return getMediaData().mOrientation;
    }

    /** Width over height of the media. */
    public final float getAspectRatio() {
        return getMediaData().getAspectRatio();
    }

    /** The kind of the item as logged: "video" or "photo". */
    public static String getTypeName(MediaItem item) {
        return item.getMediaData().mType == MediaType.Video ? "video" : "photo";
    }

    /** The mime type of GIFs. */
    public static final MimeType A03 = MimeType.GIF;

    public final MimeType A0F() {
        return getMediaData().mMimeType;
    }

    /** The item's id, path, type and size, for logging. */
    public static org.json.JSONObject toJson(MediaItem item) throws org.json.JSONException {
        org.json.JSONObject json = new org.json.JSONObject();
        json.put("id", item.getId());
        json.put("path", item.getPath());
        json.put("media_type", item.getMediaType());
        MediaData data = item.getMediaData();
        if (data != null) {
            json.put("width", data.mWidth);
            json.put("height", data.mHeight);
        }
        return json;
    }
}
