package app.livingroom;

/**
 * Loads a feed from the client-side ranking: the data loader that stores its trees and the page
 * binder that drops the units the ranking takes back.
 */
public final class CrfLoader {
    public FeedDataLoader dataLoader;
    public CrfLoaderThread pageBinder;
}
