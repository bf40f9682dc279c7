package app.livingroom;

/**
 * Builds the conduit for the given params; ConduitRegistry calls it on a cache miss.
 */
public interface ConduitFactory {
    Conduit create(ConduitParams params);
}
