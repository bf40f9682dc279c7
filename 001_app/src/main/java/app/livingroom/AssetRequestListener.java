package app.livingroom;

/**
 * Hears how one camera-effect asset request ends. It travels unchanged with the request from
 * notifier to notifier until the fetcher that serves it.
 */
public interface AssetRequestListener {
}
