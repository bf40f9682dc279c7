/*
 * Maps transfer callbacks onto one QuickPerformanceLogger marker, keyed by the given marker id.
 * onProgress starts the marker and annotates it, onPrepared and onFinished add named points, and
 * onFailure and onCancelled end it with different status codes.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class OtaMarkerLogger implements ResourceTransferCallback {
    private int buildId;
    private int downloadSize;
    private QuickPerformanceLogger logger;
    private int markerId;
    public static final String TIME_SINCE_RELEASE;

    static {
        // Built piece by piece when the class loads; the constant reads time_since_release.
        StringBuilder sb = new StringBuilder();
        sb.append("time");
        sb.append("_since_");
        sb.append("release");
        TIME_SINCE_RELEASE = sb.toString();
    }

    public OtaMarkerLogger(BuildInfo buildInfo, QuickPerformanceLogger quickPerformanceLogger, int i) {
        this.buildId = buildInfo.getNativeBuildNumber();
        this.downloadSize = buildInfo.getBaseBuildNumber();
        this.logger = quickPerformanceLogger;
        this.markerId = i;
    }

    @Override
    public final void onPrepared() {
        this.logger.markerPoint(32899073, this.markerId, "react_ota_delta_patch_succeeded");
    }

    @Override
    public final void onProgress(long j) {
        this.logger.markerStart(32899073, this.markerId);
        MarkerBuilder withMarker = this.logger.withMarker(32899073, this.markerId);
        // All annotations go onto one builder and reach the marker only at commit.
        withMarker.annotateInt(StringTable.$const$string(576), this.buildId);
        withMarker.annotateInt("download_size", this.downloadSize);
        // j is recorded under time_since_release as a long, with no narrowing.
        withMarker.annotateLong(TIME_SINCE_RELEASE, j);
        withMarker.commit();
    }

    @Override
    public final void onFinished() {
        this.logger.markerPoint(32899073, this.markerId, "react_ota_download_succeeded");
    }

    @Override
    public final void onFailure(Throwable th) {
        // The error text is committed before markerEnd, so it lands on the marker while it is
        // still open.
        MarkerBuilder withMarker = this.logger.withMarker(32899073, this.markerId);
        withMarker.annotateString("error_message", th.toString());
        withMarker.commit();
        this.logger.markerEnd(32899073, this.markerId, (short) 3);
    }

    @Override
    public final void onCancelled() {
        // Ends the marker with a different status from onFailure and adds no annotations.
        this.logger.markerEnd(32899073, this.markerId, (short) 2);
    }
}
