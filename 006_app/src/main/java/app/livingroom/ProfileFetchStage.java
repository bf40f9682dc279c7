package app.livingroom;

import android.net.Uri;
import android.os.SystemClock;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * Starts fetching the profile picture of the first header response, so that it is loaded by the
 * time the header shows. With useDeadline it does so only until the deadline (an uptime in
 * milliseconds) has passed.
 */
public final class ProfileFetchStage implements FetchStage {
    public final CallerContext callerContext;
    public final ImageFetcher imageFetcher;
    public final PerformanceMarker marker;
    public final ProfileFetchCallbacks callbacks;
    public final boolean useDeadline;
    public final long deadline;
    private boolean started;

    public ProfileFetchStage(CallerContext callerContext, ImageFetcher imageFetcher, PerformanceMarker marker, ProfileFetchCallbacks callbacks, boolean useDeadline, long deadline) {
        this.callerContext = callerContext;
        this.imageFetcher = imageFetcher;
        this.marker = marker;
        this.callbacks = callbacks;
        this.useDeadline = useDeadline;
        this.deadline = deadline;
    }

    @Override
    public void onResponse(Object response) {
        if (this.started || response == null) {
            return;
        }
        this.started = true;
        if (this.useDeadline && SystemClock.uptimeMillis() > this.deadline) {
            return;
        }
        String uri = TreeJNI.getStringValue(TreeJNI.getTree(response, "profile_picture".hashCode()), "uri".hashCode());
        if (uri == null) {
            return;
        }
        if (this.marker != null) {
            this.marker.markPoint("profile_picture_prefetch");
        }
        this.imageFetcher.fetchImage(Uri.parse(uri), this.callerContext);
        this.callbacks.onImagesRequested(1);
    }
}
