/*
 * Keeps fifteen listener lists, one per map event, covering camera changes, map loading, frame and
 * map rendering, idle, style loading, source changes and style images. Each list is typed Object,
 * so nothing here limits what a list may hold.
 */
package app.livingroom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners of a Mapbox map view, by the map event they hear.
 */
public final class MapEventRegistry {
    /**
     * CopyOnWriteArrayList lets listeners be added or removed while a list is being iterated to
     * notify others: each iteration sees a snapshot, and each write copies the backing array.
     */
    public final List<Object> cameraWillChangeListeners = new CopyOnWriteArrayList<>();
    public final List<Object> cameraIsChangingListeners = new CopyOnWriteArrayList<>();
    public final List<Object> cameraDidChangeListeners = new CopyOnWriteArrayList<>();
    public final List<Object> willStartLoadingMapListeners = new CopyOnWriteArrayList<>();
    public final List<Object> didFinishLoadingMapListeners = new CopyOnWriteArrayList<>();
    public final List<Object> didFailLoadingMapListeners = new CopyOnWriteArrayList<>();
    public final List<Object> willStartRenderingFrameListeners = new CopyOnWriteArrayList<>();
    public final List<Object> didFinishRenderingFrameListeners = new CopyOnWriteArrayList<>();
    public final List<Object> willStartRenderingMapListeners = new CopyOnWriteArrayList<>();
    public final List<Object> didFinishRenderingMapListeners = new CopyOnWriteArrayList<>();
    public final List<Object> didBecomeIdleListeners = new CopyOnWriteArrayList<>();
    public final List<Object> didFinishLoadingStyleListeners = new CopyOnWriteArrayList<>();
    public final List<Object> sourceChangedListeners = new CopyOnWriteArrayList<>();
    public final List<Object> styleImageMissingListeners = new CopyOnWriteArrayList<>();
    public final List<Object> canRemoveUnusedStyleImageListeners = new CopyOnWriteArrayList<>();
}
