package app.livingroom;

/**
 * Where a scrolled list was last seen: its offset (-1 when unknown), the item it was anchored on,
 * and whether a scroll is being followed. A scroll that comes to rest resets it.
 */
public final class ScrollStateHolder {
    public float lastOffset = -1.0f;
    public Object anchor;
    public boolean tracking;

    public ScrollStateHolder(boolean tracking) {
        this.tracking = tracking;
    }
}
