package app.livingroom;

/**
 * Something that fans dispatched items out to its InvalidationListeners and, once marked dirty,
 * redraws after each dispatch.
 */
public interface RenderHost extends AdBreakController3, ListenerHost {
    void setDirty(boolean dirty);
}
