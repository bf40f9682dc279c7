package app.livingroom;

/**
 * Kind of block a RangeMeasurer measures; no file shows its members.
 */
public final class BlockKind {}
