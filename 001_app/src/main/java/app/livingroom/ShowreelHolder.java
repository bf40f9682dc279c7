/*
 * Bundles six Showreel collaborators into one object: asset fetcher, render clock, native loader,
 * callback executor, LRU cache and template loader. Each field is set once by the constructor and
 * never reassigned.
 */
package app.livingroom;

import android.util.LruCache;

/** The showreel holder the injector makes from what it is given. */
public final class ShowreelHolder {
    public final ShowreelAssetFetcher showreelAssetFetcher;
    public final ShowreelRenderClock showreelRenderClock;
    public final ShowreelNativeLoader showreelNativeLoader;
    public final CallbackExecutor callbackExecutor;
    /**
     * A raw LruCache, so the types of its keys and values are not checked at compile time.
     */
    public final LruCache lruCache;
    public final ShowreelTemplateLoader showreelTemplateLoader;
    /** The scope the service provider keeps this binding's instances in. */
    public static ContextScope sScope;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public ShowreelHolder(ShowreelAssetFetcher showreelAssetFetcher, ShowreelRenderClock showreelRenderClock, ShowreelNativeLoader showreelNativeLoader, CallbackExecutor callbackExecutor, LruCache lruCache, ShowreelTemplateLoader showreelTemplateLoader) {
        this.showreelAssetFetcher = showreelAssetFetcher;
        this.showreelRenderClock = showreelRenderClock;
        this.showreelNativeLoader = showreelNativeLoader;
        this.callbackExecutor = callbackExecutor;
        this.lruCache = lruCache;
        this.showreelTemplateLoader = showreelTemplateLoader;
    }
}
