/*
 * Holds the tree serializer, feed cache store and performance logger, each built once in the
 * constructor from the same injector context.
 */
package app.livingroom;

import com.facebook.graphservice.interfaces.TreeSerializer;
import com.facebook.quicklog.QuickPerformanceLogger;

import javax.inject.Singleton;

@Singleton
public final class FeedGraphClients {
    /**
     * Static holder for the singleton; this class never assigns it.
     */
    public static volatile FeedGraphClients instance;
    public final FeedCacheStore cacheStore;
    public final QuickPerformanceLogger performanceLogger;
    public final TreeSerializer treeSerializer;

    public FeedGraphClients(InjectorContext injectorContext) {
        this.treeSerializer = ComposerPrefsInitializer.createTreeSerializer(injectorContext);
        this.cacheStore = new FeedCacheStore(injectorContext);
        this.performanceLogger = PerfLoggerProvider.get(injectorContext);
    }
}
