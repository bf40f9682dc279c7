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

    public String videoId;
    public boolean isVideoUploadDone;
    public MultimediaInfo multimediaInfo;

    // Used by the JSON reader, which then fills the public fields.
    private UploadRecord() {
    }

    public UploadRecord(MultimediaInfo multimediaInfo) {
        this.multimediaInfo = multimediaInfo;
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
