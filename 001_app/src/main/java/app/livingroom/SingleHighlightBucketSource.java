/*
 * Gives its fetching base class the query parameters for a single highlight bucket: the bucket id
 * and the story to open first.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShapeGeneric;
import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the one highlight bucket a launch opens, starting at its initial story.
 */
public final class SingleHighlightBucketSource extends FetchingBucketSource {
    public final String initialStoryId;
    public final String bucketId;

    public SingleHighlightBucketSource(APAProviderShapeGeneric provider, String initialStoryId, String bucketId) {
        super(provider);
        this.initialStoryId = initialStoryId;
        this.bucketId = bucketId;
    }

    @Override
    public final Map<String, Object> getQueryParams() {
        // Each call builds a new map, so a caller may change it freely. HashMap accepts null
        // values, so a null id is sent as null.
        Map<String, Object> params = new HashMap<>();
        params.put("bucket_id", this.bucketId);
        params.put("initial_story_id", this.initialStoryId);
        return params;
    }
}
