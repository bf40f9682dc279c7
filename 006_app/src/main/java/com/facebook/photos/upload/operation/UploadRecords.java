package com.facebook.photos.upload.operation;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape94S0000000_94;

import java.util.HashMap;
import java.util.Map;

/**
 * What has already been uploaded of an operation: for each local file, the record the server gave
 * for it, so a retry skips the files that made it.
 */
public final class UploadRecords implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape94S0000000_94(2);
    public final Map entries;

    public UploadRecords(Map entries) {
        this.entries = entries;
    }

    public UploadRecords(Parcel parcel) {
        this.entries = new HashMap();
        parcel.readMap(this.entries, UploadRecords.class.getClassLoader());
    }

    /** The record kept under key (a file path or a waterfall id); null when there is none. */
    public final UploadRecord getRecord(String key) {
        return (UploadRecord) this.entries.get(key);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(this.entries);
    }
}
