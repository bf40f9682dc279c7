package app.livingroom;

/**
 * Makes the value for a key on first request.
 */
public interface ValueFactory {
    Object create(Object key);
}
