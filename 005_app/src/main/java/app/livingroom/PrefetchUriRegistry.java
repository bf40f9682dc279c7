/*
 * Holds one registry of URL strings, built lazily under a class lock; getInstance never uses its
 * injector argument.
 */
package app.livingroom;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Singleton;

/** The normalised URLs whose pages the prefetch cache holds now. */
@Singleton
public final class PrefetchUriRegistry {
    private static volatile PrefetchUriRegistry sInstance;

    /**
     * Each single call is synchronized, but iterating the set needs a lock on the set itself.
     */
    public final Set<String> uris = Collections.synchronizedSet(new HashSet<String>());

    public static PrefetchUriRegistry getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PrefetchUriRegistry.class) {
                if (sInstance == null) {
                    sInstance = new PrefetchUriRegistry();
                }
            }
        }
        return sInstance;
    }
}
