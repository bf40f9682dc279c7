package app.livingroom;

/**
 * Makes the editors that QuickPerformanceLoggerImpl.withMarker hands out. cachedEditor keeps one
 * finished editor per thread for reuse.
 */
public final class AltPointEditorFactory {
    public final ThreadLocal<Object> cachedEditor = new ThreadLocal<>();
    public final MarkerStore2 logger;

    public AltPointEditorFactory(MarkerStore2 store) {
        this.logger = store;
    }

    public Object create() {
        return new AltPointEditor(this.logger, this);
    }
}
