package app.livingroom;

import com.facebook.inject.APAProviderShapeGeneric;
import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the buckets a story viewer launch request names: its bucket, with the one the viewer
 * opens on first.
 */
public final class DefaultBucketSource extends FetchingBucketSource {
    public final StoryViewerLaunchRequest request;

    public DefaultBucketSource(APAProviderShapeGeneric provider, StoryViewerLaunchRequest request) {
        super(provider);
        this.request = request;
    }

    @Override
    public final Map<String, Object> getQueryParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("bucket_id", this.request.params.bucketId);
        params.put("initial_bucket_id", this.request.params.config.initialBucketId);
        params.put("entry_point", this.request.params.config.entryPoint);
        return params;
    }
}
