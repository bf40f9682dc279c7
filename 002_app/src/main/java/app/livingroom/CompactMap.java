package app.livingroom;

/**
 * The compact map that callers create; its storage is that of CompactMapBase.
 */
public final class CompactMap extends CompactMapBase {
}
