package app.livingroom;

/** Where a prefetch response came from: a page fetched over the network, or a redirect. */
public enum ResponseSource {
    NETWORK,
    REDIRECT
}
