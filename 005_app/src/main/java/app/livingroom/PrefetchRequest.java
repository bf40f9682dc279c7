package app.livingroom;

import android.net.Uri;

import java.util.Objects;

/**
 * One photo prefetch: the image of a feed unit. Two requests for the same unit and image are
 * equal, so a repeated request replaces the earlier result in a listener batch.
 */
public final class PrefetchRequest {
    public final FeedUnitRef feedUnit;
    public final Uri imageUri;

    public PrefetchRequest(String feedUnitId, Uri imageUri) {
        this.feedUnit = new FeedUnitRef(feedUnitId);
        this.imageUri = imageUri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrefetchRequest)) {
            return false;
        }
        PrefetchRequest request = (PrefetchRequest) other;
        return Objects.equals(this.feedUnit.id, request.feedUnit.id) && Objects.equals(this.imageUri, request.imageUri);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.feedUnit.id, this.imageUri);
    }

    /**
     * The feed unit whose photo is fetched; its id is the key reported to prefetch listeners.
     */
    public static final class FeedUnitRef {
        public final String id;

        public FeedUnitRef(String id) {
            this.id = id;
        }
    }
}
