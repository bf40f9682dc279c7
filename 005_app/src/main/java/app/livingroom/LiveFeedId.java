/*
 * Value key for a live feed edge, made of a required dedup key and an optional story id. equals
 * and hashCode both use the two fields, so ids work as elements of the pending and signalled sets.
 */
package app.livingroom;

public final class LiveFeedId {
    public final String dedupKey;
    public final String storyId;

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LiveFeedId liveFeedId = (LiveFeedId) obj;
        // dedupKey is dereferenced without a null check, so it must be non-null; a null storyId
        // only equals another null storyId.
        if (this.dedupKey.equals(liveFeedId.dedupKey)) {
            String str = this.storyId;
            if (str != null) {
                return str.equals(liveFeedId.storyId);
            }
            if (liveFeedId.storyId != null) {
                z = false;
            }
        } else {
            z = false;
        }
        return z;
    }

    public LiveFeedId(String str, String str2) {
        this.dedupKey = str;
        this.storyId = str2;
    }

    @Override
    public final int hashCode() {
        // With a dedup key hash h and a story id hash s, the result is 31*h + s; a null story id
        // adds 0.
        int hashCode = this.dedupKey.hashCode() * 31;
        String str = this.storyId;
        return (str != null ? str.hashCode() : 0) + hashCode;
    }

    @Override
    public final String toString() {
        return "LiveFeedId{mDedupKey='" + this.dedupKey + '\'' + ", mStoryId='" + this.storyId + '\'' + '}';
    }
}
