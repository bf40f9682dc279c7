/*
 * A value key for one photos feed fetch. Two tokens are equal when all four strings match, and
 * hashCode is built from the same four fields in the same order. So equal tokens always hash alike
 * and can key maps or caches.
 */
package app.livingroom;

import java.util.Arrays;

/** Identifies one photos feed data fetch request by its reference token, story and referrer. */
public final class DataFetchToken extends DataFetchProps {
    public final String mediaReferenceToken;
    public final String storyId;
    public final String storyCacheId;
    public final String referrer;

    public DataFetchToken(String mediaReferenceToken, String storyId, String storyCacheId, String referrer) {
        super("DataFetchToken");
        this.mediaReferenceToken = mediaReferenceToken;
        this.storyId = storyId;
        this.storyCacheId = storyCacheId;
        this.referrer = referrer;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DataFetchToken)) {
            return false;
        }
        DataFetchToken other = (DataFetchToken) o;
        // Arrays.equals compares element by element and treats two nulls as equal, so a story id
        // missing on both sides still matches.
        return Arrays.equals(new Object[]{mediaReferenceToken, storyId, storyCacheId, referrer},
                new Object[]{other.mediaReferenceToken, other.storyId, other.storyCacheId, other.referrer});
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{mediaReferenceToken, storyId, storyCacheId, referrer});
    }
}
