package app.livingroom;

/**
 * What a follow button keeps for its attachment across binds: the label it first showed and the
 * listener that hears its follow state change.
 */
public final class StoryCacheEntry {
    public CharSequence label;
    public StoryCacheListener listener;
}
