package app.livingroom;

/**
 * What started an instant search prefetch.
 */
public enum InstantSearchSource {
    CLIENT_INSTANT_SEARCH
}
