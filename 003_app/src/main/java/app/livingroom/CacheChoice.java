package app.livingroom;

/** Which disk cache an image request's encoded image goes to: the small-image one or the default one. */
public enum CacheChoice {
    SMALL,
    DEFAULT,
}
