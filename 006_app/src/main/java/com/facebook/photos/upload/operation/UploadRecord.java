package com.facebook.photos.upload.operation;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CodecContext;
import app.livingroom.JsonMapper;

import com.facebook.redex.PCreatorEBaseShape94S0000000_94;
import com.fasterxml.jackson.core.JsonProcessingException;

/**
 * What an earlier attempt left for one uploaded file (or for a whole multimedia operation), so a
 * retry can skip it. It travels through a parcel as its JSON text.
 */
public final class UploadRecord implements Parcelable {
    public static final String TAG = UploadRecord.class.getName();
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape94S0000000_94(1);

    public long fbid;
    /** When the file was uploaded, clock ms. */
    public long uploadTime;
    public boolean isPartial;
    public String videoId;
    public long bytesUploaded;
    public String sessionId;
    public boolean isSegmented;
    public boolean isVideoUploadDone;
    public MultimediaInfo multimediaInfo;
    public boolean isRawUpload;

    // Used by the JSON reader, which then fills the public fields.
    private UploadRecord() {
    }

    public UploadRecord(MultimediaInfo multimediaInfo) {
        this.multimediaInfo = multimediaInfo;
    }

    public UploadRecord(long fbid, long uploadTime, boolean isPartial, String videoId, long bytesUploaded, String sessionId, boolean isSegmented, boolean isVideoUploadDone, MultimediaInfo multimediaInfo, boolean isRawUpload) {
        this.fbid = fbid;
        this.uploadTime = uploadTime;
        this.isPartial = isPartial;
        this.videoId = videoId;
        this.bytesUploaded = bytesUploaded;
        this.sessionId = sessionId;
        this.isSegmented = isSegmented;
        this.isVideoUploadDone = isVideoUploadDone;
        this.multimediaInfo = multimediaInfo;
        this.isRawUpload = isRawUpload;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(((JsonMapper) CodecContext.getInstance()).writeValueAsString(this));
        } catch (JsonProcessingException e) {
            throw new IllegalStateException("Unable to serialize " + TAG, e);
        }
    }
}
