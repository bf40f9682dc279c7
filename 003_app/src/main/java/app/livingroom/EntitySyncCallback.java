package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.facebook.search.results.model.SearchResultsMutableContext;
import com.google.common.base.Function;

/**
 * The sync stage of a bootstrap query: it keeps the entities found and, when the loader waits to
 * retry, has the retry run on the main thread. The entities go on unchanged.
 */
public final class EntitySyncCallback implements Function {
    public final BemLoader loader;
    public final SyncHolder syncHolder;
    public final SearchResultsMutableContext context;

    public EntitySyncCallback(BemLoader loader, SyncHolder syncHolder, SearchResultsMutableContext context) {
        this.loader = loader;
        this.syncHolder = syncHolder;
        this.context = context;
    }

    @Override
    public final Object apply(Object entities) {
        this.syncHolder.entities = (java.util.List) entities;
        BemRetryCallback retry = this.loader.retryCallback;
        if (retry != null) {
            new Handler(Looper.getMainLooper()).post(retry);
        }
        return entities;
    }
}
