package app.livingroom;

import android.content.Context;

import com.facebook.compactdisk.current.Factory;
import com.facebook.compactdisk.current.FileCacheConfig$Builder;

import java.io.IOException;

/**
 * Makes the config of one named AR asset file cache: its size cap and stale age, kept between
 * sessions when sessionless, with entry extras on and the removal listener, when given, hearing
 * of evictions.
 */
public final class FileCacheFactory implements Factory {
    public final Context context;
    public final long maxAge;
    public final String name;
    public final long capacity;
    public final Provider scopeProvider;
    public final boolean sessionless;
    public final long lowSpaceThreshold;
    public final RemovalListenerBase removalListener;

    public FileCacheFactory(Context context, long maxAge, String name, long capacity, Provider scopeProvider, boolean sessionless, long lowSpaceThreshold, RemovalListenerBase removalListener) {
        this.context = context;
        this.maxAge = maxAge;
        this.name = name;
        this.capacity = capacity;
        this.scopeProvider = scopeProvider;
        this.sessionless = sessionless;
        this.lowSpaceThreshold = lowSpaceThreshold;
        this.removalListener = removalListener;
    }

    @Override
    public Object create() {
        try {
            FileCacheConfig$Builder builder = new FileCacheConfig$Builder()
                    .setName(this.name)
                    .setScope(((CacheScopeProvider) this.scopeProvider.get()).getScope())
                    .setParentDirectory(this.context.getDir("compactdisk", 0).getCanonicalPath())
                    .setStoreInCacheDirectory(false)
                    .setVersionID("1")
                    .setMaxSize(this.capacity)
                    .setKeepDataBetweenSessions(this.sessionless)
                    .enableExtraSupport();
            if (this.maxAge > 0) {
                builder.setStaleAge(this.maxAge);
            }
            if (this.removalListener != null) {
                builder.setEvents(this.removalListener, 0);
            }
            return builder.build();
        } catch (IOException e) {
            // Without the directory's canonical path there is no config, and no cache is opened.
            return null;
        }
    }
}
