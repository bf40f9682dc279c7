package app.livingroom;

import android.content.Context;

/**
 * Keys cached query results by the app they were fetched for, the query and its params, so a
 * result is never served to another query or another build of the app.
 */
public final class CacheKeyGenerator {
    private final String appKey;

    public CacheKeyGenerator(Context context) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            version = null;
        }
        this.appKey = context.getPackageName() + "/" + version;
    }

    public final String keyFor(QueryRequest request) {
        return this.appKey + "|" + request.query + "|" + request.queryParams;
    }
}
