/*
 * Builds a DataFetchToken from the four strings; the context argument is never read.
 */
package app.livingroom;

import android.content.Context;

public final class DataFetchTokenProvider {
    public static DataFetchToken get(Context context, String mediaReferenceToken, String storyId, String storyCacheId, String referrer) {
        return new DataFetchToken(mediaReferenceToken, storyId, storyCacheId, referrer);
    }
}
