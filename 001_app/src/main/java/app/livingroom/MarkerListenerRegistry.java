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
