package app.livingroom;

/**
 * Key of the fetch a clicked grid item came from; its users only pass it on.
 */
public class FetchKey {
}
