package app.livingroom;

/**
 * A store of normal edges with no limit on how many it holds.
 */
public final class PlainNormalStore extends NormalEdgeStore {
}
