package app.livingroom;

/**
 * The ad information a feed edge is built with; the edge takes it and no reader looks into it yet.
 */
public final class AdInfo {
}
