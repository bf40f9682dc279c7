package app.livingroom;

/**
 * A conduit a ConduitRegistry builds and caches per config id.
 */
public class Conduit {
}
