package app.livingroom;

/** Where a typeahead's results came from: nowhere yet, the device, the memory cache or the server. */
public enum ResultSource {
    NONE,
    LOCAL,
    MEMORY_CACHE,
    REMOTE,
    REMOTE_ENTITY,
    REMOTE_KEYWORD
}
