package app.livingroom;

/**
 * A store of sponsored edges with no limit on how many it holds.
 */
public final class PlainSponsoredStore extends SponsoredEdgeStore {
}
