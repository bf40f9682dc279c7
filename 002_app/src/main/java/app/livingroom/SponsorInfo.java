package app.livingroom;

/**
 * The sponsor information a feed edge is built with; the edge takes it and no reader looks into it
 * yet.
 */
public final class SponsorInfo {
}
