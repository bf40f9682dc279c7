package app.livingroom;

import java.io.File;

import com.facebook.appupdate.ReleaseInfo;

import org.json.JSONObject;

import java.util.UUID;

/**
 * One state of a self-update operation: the release it installs, where it stands (an
 * int-coded state, read with FlagUtils) and the system download that fetches it. A state change
 * makes a new UpdateOperation; UpdateOperationHandle holds the current one.
 */
public final class UpdateOperation {
    public static final int STATE_NOT_STARTED = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_DOWNLOADED = 6;
    public static final int STATE_DOWNLOAD_FAILED = 7;
    public static final int STATE_CANCELLED = 8;

    public final String operationUuid;
    public final ReleaseInfo releaseInfo;
    public final int operationState;
    /** The DownloadManager id while downloading, else 0. */
    public final long downloadId;
    /** The downloaded APK, once the download has put it somewhere; null before. */
    public File localFile;
    /** Whether the update runs without the viewer looking on, so it is offered by notification. */
    public boolean isBackgroundMode;

    public UpdateOperation(String operationUuid, ReleaseInfo releaseInfo, int operationState, long downloadId) {
        this.operationUuid = operationUuid;
        this.releaseInfo = releaseInfo;
        this.operationState = operationState;
        this.downloadId = downloadId;
    }

    public static UpdateOperation create(ReleaseInfo releaseInfo) {
        return new UpdateOperation(UUID.randomUUID().toString(), releaseInfo, STATE_NOT_STARTED, 0L);
    }

    public UpdateOperation withState(int state, long downloadId) {
        UpdateOperation updated = new UpdateOperation(this.operationUuid, this.releaseInfo, state, downloadId);
        updated.localFile = this.localFile;
        updated.isBackgroundMode = this.isBackgroundMode;
        return updated;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtil.putStringOrNull(json, "operation_uuid", this.operationUuid);
        JsonUtil.putLong(json, "operation_state", this.operationState);
        if (this.releaseInfo != null) {
            JsonUtil.putStringOrNull(json, "package_name", this.releaseInfo.packageName);
            JsonUtil.putLong(json, "version_code", this.releaseInfo.versionCode);
            JsonUtil.putStringOrNull(json, "version_name", this.releaseInfo.versionName);
        }
        return json;
    }
}
