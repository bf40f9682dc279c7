package app.livingroom;

/**
 * The listeners of one config snapshot, with the flags they ask for: per marker in flagsByMarker,
 * and for every marker in globalFlags. listeners is null when there are none.
 */
public final class MarkerListenerRegistry {
    public final MarkerListener[] listeners;
    public final MarkerFlagMap flagsByMarker;
    public final long globalFlags;

    public MarkerListenerRegistry(MarkerListener[] listeners) {
        this.listeners = listeners == null || listeners.length == 0 ? null : listeners;
        this.flagsByMarker = new MarkerFlagMap();
        long global = 0L;
        if (this.listeners != null) {
            for (MarkerListener listener : this.listeners) {
                int[] markers = listener.getListenedMarkers();
                if (markers == null) {
                    global |= listener.getListenerFlags();
                } else {
                    for (int markerId : markers) {
                        this.flagsByMarker.add(markerId, listener.getListenerFlags());
                    }
                }
            }
        }
        this.globalFlags = global;
    }

    public boolean wants(MarkerListener listener, int markerId) {
        int[] markers = listener.getListenedMarkers();
        if (markers == null) {
            return true;
        }
        for (int id : markers) {
            if (id == markerId) {
                return true;
            }
        }
        return false;
    }

    /** Bit i is set when listeners[i] wants markerId; only the first 64 listeners can be named. */
    public long maskFor(int markerId) {
        long mask = 0L;
        if (this.listeners != null) {
            for (int i = 0; i < this.listeners.length && i < 64; i++) {
                if (wants(this.listeners[i], markerId)) {
                    mask |= 1L << i;
                }
            }
        }
        return mask;
    }

    public boolean hasListenersFor(int markerId) {
        if (this.listeners == null) {
            return false;
        }
        for (MarkerListener listener : this.listeners) {
            if (wants(listener, markerId)) {
                return true;
            }
        }
        return false;
    }
}
