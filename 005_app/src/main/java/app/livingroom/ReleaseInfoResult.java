package app.livingroom;

import com.facebook.appupdate.ReleaseInfo;
import com.fasterxml.jackson.databind.JsonNode;

import org.json.JSONException;

/**
 * The release-info API's answer: the release node of the response, read into a ReleaseInfo on
 * demand. A node without a download URI offers no release.
 */
public final class ReleaseInfoResult {
    public final JsonNode release;

    public ReleaseInfoResult(JsonNode release) {
        this.release = release;
    }

    /** Null when the response names no downloadable release or does not read as one. */
    public ReleaseInfo toReleaseInfo() {
        if (this.release == null || !this.release.hasNonNull("download_uri")
                || this.release.get("download_uri").asText().isEmpty()) {
            return null;
        }
        try {
            return new ReleaseInfo(this.release.toString());
        } catch (JSONException e) {
            return null;
        }
    }
}
