package app.livingroom;

import com.google.common.base.Joiner;

import java.util.ArrayList;
import java.util.List;

/** Logs the story tray's fetched buckets: which bucket ids came from the cache and the network. */
public final class StoryTrayLogger {
    public final ScopeSnapshot scope;

    public StoryTrayLogger(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(2, injectorContext);
    }

    /** The ids of the connection's buckets joined by commas; "" for no connection. */
    public static String toBucketIds(BucketsConnection connection) {
        if (connection == null || connection.buckets == null) {
            return "";
        }
        List ids = new ArrayList();
        for (Object bucket : connection.buckets) {
            ids.add(bucket instanceof EditableStoryBucket ? ((EditableStoryBucket) bucket).getId() : String.valueOf(bucket));
        }
        return Joiner.on(',').join(ids);
    }

    /** The one instance of the app, once the service provider made it. */
    public static volatile StoryTrayLogger sInstance;
}
