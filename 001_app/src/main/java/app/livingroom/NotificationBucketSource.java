/*
 * Keeps the bucket id and story ids given at construction and turns them into query parameters on
 * each getQueryParams call; the first provider is passed on to FetchingBucketSource.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShapeGeneric;
import com.google.common.collect.ImmutableList;
import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the bucket an auto-play notification opens, with the stories the notification names.
 */
public final class NotificationBucketSource extends FetchingBucketSource {
    public final APAProviderShapeGeneric storyProvider;
    public final String bucketId;
    public final ImmutableList storyIds;

    public NotificationBucketSource(APAProviderShapeGeneric provider, APAProviderShapeGeneric storyProvider, String bucketId, ImmutableList storyIds) {
        super(provider);
        this.storyProvider = storyProvider;
        this.bucketId = bucketId;
        this.storyIds = storyIds;
    }

    @Override
    public final Map<String, Object> getQueryParams() {
        // A fresh map is built on every call, so a caller that edits it cannot change later calls;
        // the story id list goes in as the list itself.
        Map<String, Object> params = new HashMap<>();
        params.put("bucket_id", this.bucketId);
        params.put("story_ids", this.storyIds);
        return params;
    }
}
