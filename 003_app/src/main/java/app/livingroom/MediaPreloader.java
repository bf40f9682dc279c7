/*
 * Holds an injector context and an ImageFetcher; its volatile static instance field starts null
 * and no code here sets it.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class MediaPreloader {
    public static volatile MediaPreloader instance;

    public final InjectorContext injector;
    public final ImageFetcher perfListener;

    public MediaPreloader(InjectorContext injector, ImageFetcher perfListener) {
        this.injector = injector;
        this.perfListener = perfListener;
    }
}
