package app.livingroom;

/**
 * Edits one live marker: annotations go straight onto it under the store lock, as long as the
 * marker is still in the use (generation) the editor was bound to. send releases the editor back
 * to its factory's per-thread slot.
 */
public final class AltPointEditor implements MarkerBuilder {
    private final MarkerStore2 store;
    private final AltPointEditorFactory factory;
    public Marker marker;
    public int generation;
    public int level;

    public AltPointEditor(MarkerStore2 store, AltPointEditorFactory factory) {
        this.store = store;
        this.factory = factory;
    }

    private MarkerBuilder add(String key, String value, int type) {
        synchronized (this.store.lock) {
            Marker marker = this.marker;
            if (marker != null && marker.generation.get() == this.generation && !marker.ended) {
                Marker.addAnnotation(marker, key, value, type);
            }
        }
        return this;
    }

    @Override
    public MarkerBuilder annotateString(String key, String value) {
        return add(key, value, 1);
    }

    @Override
    public MarkerBuilder annotateInt(String key, int value) {
        return add(key, String.valueOf(value), 2);
    }

    @Override
    public MarkerBuilder annotateLong(String key, long value) {
        return add(key, String.valueOf(value), 2);
    }

    @Override
    public MarkerBuilder annotateBoolean(String key, boolean value) {
        return add(key, String.valueOf(value), 7);
    }

    @Override
    public void send() {
        this.marker = null;
        this.generation = -1;
        if (this.factory.cachedEditor.get() == null) {
            this.factory.cachedEditor.set(this);
        }
    }
}
