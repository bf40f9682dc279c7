/*
 * Carries the shared dependencies that each DiskCacheSupplier reads through its owner field: the
 * context, the compact disk manager and config suppliers, the JSON config holder, the analytics
 * holder and the storage config. Through CacheSupplierBase this object also creates the suppliers
 * that read it.
 */
package app.livingroom;

import android.content.Context;

public final class CacheConfig extends CacheSupplierBase {

    /**
     * Called on every DiskCacheSupplier.get to look up the named file cache.
     */
    public final Provider compactDiskManagerSupplier;
    public final Provider configSupplier;
    public final ConfigHolder3 jsonConfig;
    public final ErrorReporter4 errorReporter;
    public final Context context;
    /**
     * Passed into every DiskCacheSession and used there to derive asset cache keys.
     */
    public final StorageConfig config;
    public final AnalyticsLoggerHolder analytics;

    public CacheConfig(Context ctx, Provider cmds, Provider cfg,
                       ConfigHolder3 holder, ErrorReporter4 er,
                       AnalyticsLoggerHolder al, StorageConfig conf) {
        this.compactDiskManagerSupplier = cmds;
        this.configSupplier = cfg;
        this.jsonConfig = holder;
        this.errorReporter = er;
        this.context = ctx;
        this.analytics = al;
        this.config = conf;
    }
}
