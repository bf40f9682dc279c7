/*
 * Describes one downloadable split module and converts it between JSON, used when a release is
 * stored, and a parcel. Missing JSON keys become null strings and a size of -1, and null strings
 * are left out of the JSON that toJson builds, so a module read back from its own JSON has the
 * same values.
 */
package com.facebook.appupdate;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.UfiServicesParcelableCreator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One split module of a release: its file, size, split name and where to download it.
 */
public final class ModuleInfo implements Parcelable {
    public static final Parcelable.Creator<ModuleInfo> CREATOR = new UfiServicesParcelableCreator(7);

    public final String fileName;
    public final String fileMime;
    public final long fileSize;
    public final String splitName;
    public final String downloadUri;

    public ModuleInfo(String fileName, String fileMime, long fileSize, String splitName, String downloadUri) {
        this.fileName = fileName;
        this.fileMime = fileMime;
        this.fileSize = fileSize;
        this.splitName = splitName;
        this.downloadUri = downloadUri;
    }

    public ModuleInfo(JSONObject json) {
        // optLong falls back to -1 when file_size is absent, marking the size as unknown.
        this(json.optString("file_name", null), json.optString("file_mime", null), json.optLong("file_size", -1L),
                json.optString("split_name", null), json.optString("download_uri", null));
    }

    public final JSONObject toJson() throws JSONException {
        // org.json drops a key whose value is null, and the JSON constructor reads the missing key
        // back as null.
        return new JSONObject()
                .put("file_name", this.fileName)
                .put("file_mime", this.fileMime)
                .put("file_size", this.fileSize)
                .put("split_name", this.splitName)
                .put("download_uri", this.downloadUri);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.fileName);
        parcel.writeString(this.fileMime);
        parcel.writeLong(this.fileSize);
        parcel.writeString(this.splitName);
        parcel.writeString(this.downloadUri);
    }
}
