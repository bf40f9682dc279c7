/*
 * Holds one offered release and converts it between JSON, which is kept between update checks, and
 * a parcel. The public constructor turns a null module list into an empty one, so buildJson and
 * writeToParcel can iterate modules without null checks. The JSON path requires only the package
 * name, version code and download URI, gives every other field a default and leaves socialContext
 * null, so that part is lost when a release is stored and read back. Each ModuleInfo is nested
 * through its own toJson and JSON constructor.
 */
package com.facebook.appupdate;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.UfiServicesParcelableCreator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A release offered by the self-update server: which build it is, where to get it (whole or as a
 * diff), how it is presented, when the offer expires, its split modules and the friends who have
 * it. It is stored as JSON between checks and passed between components as a parcel.
 */
public final class ReleaseInfo implements Parcelable {
    public static final Parcelable.Creator<ReleaseInfo> CREATOR = new UfiServicesParcelableCreator(8);

    public final String packageName;
    public final int versionCode;
    public final String downloadUri;
    public final String diffDownloadUri;
    public final String diffAlgorithm;
    public final long diffSize;
    public final boolean isHardNag;
    public final String appName;
    public final String iconUri;
    public final String headerImageUri;
    public final String versionName;
    public final String releaseNotes;
    public final long downloadSize;
    public final long publishedTimestampInSec;
    public final long expirationTimestampInSec;
    public final String fileMime;
    public final String fileMd5;
    public final String fileSha256;
    public final List<ModuleInfo> modules;
    /** Shown with the offer only; not kept in the stored JSON. */
    public final SocialContextMetadata socialContext;

    public ReleaseInfo(String packageName, int versionCode, String downloadUri, String diffDownloadUri,
            String diffAlgorithm, long diffSize, boolean isHardNag, String appName, String iconUri,
            String headerImageUri, String versionName, String releaseNotes, long downloadSize,
            long publishedTimestampInSec, long expirationTimestampInSec, String fileMime, String fileMd5,
            String fileSha256, List<ModuleInfo> modules, SocialContextMetadata socialContext) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.downloadUri = downloadUri;
        this.diffDownloadUri = diffDownloadUri;
        this.diffAlgorithm = diffAlgorithm;
        this.diffSize = diffSize;
        this.isHardNag = isHardNag;
        this.appName = appName;
        this.iconUri = iconUri;
        this.headerImageUri = headerImageUri;
        this.versionName = versionName;
        this.releaseNotes = releaseNotes;
        this.downloadSize = downloadSize;
        this.publishedTimestampInSec = publishedTimestampInSec;
        this.expirationTimestampInSec = expirationTimestampInSec;
        this.fileMime = fileMime;
        this.fileMd5 = fileMd5;
        this.fileSha256 = fileSha256;
        // Null becomes an empty list, so later code can always iterate the list and convert it to
        // an array.
        this.modules = modules != null ? modules : Collections.<ModuleInfo>emptyList();
        this.socialContext = socialContext;
    }

    /** Reads what toJson wrote. */
    public ReleaseInfo(String json) throws JSONException {
        // Parses the text into a JSONObject first; malformed text throws JSONException before any
        // field is read.
        this(new JSONObject(json));
    }

    private ReleaseInfo(JSONObject json) throws JSONException {
        // getString and getInt throw JSONException when package_name, version_code or download_uri
        // is missing, so these three are required; other keys fall back to null or false, and the
        // two sizes and both timestamps read -1 when unknown.
        this(json.getString("package_name"), json.getInt("version_code"), json.getString("download_uri"),
                json.optString("diff_download_uri", null), json.optString("diff_algorithm", null),
                json.optLong("diff_size", -1L), json.optBoolean("is_hard_nag", false),
                json.optString("app_name", null), json.optString("icon_uri", null),
                json.optString("header_image_uri", null), json.optString("version_name", null),
                json.optString("release_notes", null), json.optLong("download_size", -1L),
                json.optLong("published_timestamp_in_sec", -1L),
                json.optLong("expiration_timestamp_in_sec", -1L), json.optString("file_mime", null),
                json.optString("file_md5", null), json.optString("file_sha256", null),
                readModules(json.optJSONArray("modules")), null);
    }

    private static List<ModuleInfo> readModules(JSONArray array) {
        List<ModuleInfo> modules = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject yields null for entries that are not objects, and those entries
                // are skipped: an array holding an object, the number 5 and another object gives
                // two modules.
                JSONObject module = array.optJSONObject(i);
                if (module != null) {
                    modules.add(new ModuleInfo(module));
                }
            }
        }
        // Always a list, possibly empty, even when the modules key is absent.
        return modules;
    }

    /** The stored form; every value is a string, number or boolean, so building it cannot fail. */
    public final JSONObject toJson() {
        try {
            return buildJson();
        } catch (JSONException e) {
            // Turns the checked exception into an unchecked one, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    private JSONObject buildJson() throws JSONException {
        JSONArray moduleArray = new JSONArray();
        // Each module is written through its own toJson, mirroring how readModules reads it back.
        for (ModuleInfo module : this.modules) {
            moduleArray.put(module.toJson());
        }
        // org.json put drops null string fields, and the reader's optString defaults turn those
        // missing keys back into null.
        return new JSONObject()
                .put("package_name", this.packageName)
                .put("version_code", this.versionCode)
                .put("download_uri", this.downloadUri)
                .put("diff_download_uri", this.diffDownloadUri)
                .put("diff_algorithm", this.diffAlgorithm)
                .put("diff_size", this.diffSize)
                .put("is_hard_nag", this.isHardNag)
                .put("app_name", this.appName)
                .put("icon_uri", this.iconUri)
                .put("header_image_uri", this.headerImageUri)
                .put("version_name", this.versionName)
                .put("release_notes", this.releaseNotes)
                .put("download_size", this.downloadSize)
                .put("published_timestamp_in_sec", this.publishedTimestampInSec)
                .put("expiration_timestamp_in_sec", this.expirationTimestampInSec)
                .put("file_mime", this.fileMime)
                .put("file_md5", this.fileMd5)
                .put("file_sha256", this.fileSha256)
                .put("modules", moduleArray);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fields are written in declaration order, and any reader must take them in this same
        // order.
        parcel.writeString(this.packageName);
        parcel.writeInt(this.versionCode);
        parcel.writeString(this.downloadUri);
        parcel.writeString(this.diffDownloadUri);
        parcel.writeString(this.diffAlgorithm);
        parcel.writeLong(this.diffSize);
        // The flag goes out as a single byte, so the reading side must use readByte, not readInt.
        parcel.writeByte((byte) (this.isHardNag ? 1 : 0));
        parcel.writeString(this.appName);
        parcel.writeString(this.iconUri);
        parcel.writeString(this.headerImageUri);
        parcel.writeString(this.versionName);
        parcel.writeString(this.releaseNotes);
        parcel.writeLong(this.downloadSize);
        parcel.writeLong(this.publishedTimestampInSec);
        parcel.writeLong(this.expirationTimestampInSec);
        parcel.writeString(this.fileMime);
        parcel.writeString(this.fileMd5);
        parcel.writeString(this.fileSha256);
        // Modules travel as a typed array of ModuleInfo, each written with the same flags.
        parcel.writeTypedArray(this.modules.toArray(new ModuleInfo[0]), flags);
        // writeParcelable records the class name with the object and accepts null, so the social
        // context may be absent, and a reader needs a class loader that can find its type.
        parcel.writeParcelable(this.socialContext, flags);
    }
}
