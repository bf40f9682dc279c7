package app.livingroom;

import android.content.Intent;

/**
 * The intent that opens the story viewer on the bucket its params name, carrying the launch
 * config and the caller's parcelable; the bucket sources built from it fetch that bucket.
 */
public final class StoryViewerLaunchRequest extends Intent {
    public final LaunchRequestParams params;

    public StoryViewerLaunchRequest(Intent viewerIntent, LaunchRequestParams params) {
        super(viewerIntent);
        this.params = params;
        putExtra(StringConstants2.$const$string(752), params.config);
        putExtra("bucket_id", params.bucketId);
        if (params.parcelable != null) {
            putExtra("parcelable", params.parcelable);
        }
    }
}
