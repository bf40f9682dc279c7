package app.livingroom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Service 17586: the private gallery's uploads. Its listeners hear each finished upload, and limit
 * caps how many items the gallery tab shows (0 for no cap).
 */
public final class UploadStatusTracker {
    private static UploadStatusTracker instance;
    private final List<UploadListener2> listeners = new CopyOnWriteArrayList<>();
    private int limit;

    public static synchronized UploadStatusTracker getInstance(InjectorLike injector) {
        if (instance == null) {
            instance = new UploadStatusTracker();
        }
        return instance;
    }

    public final void addListener(UploadListener2 listener) {
        this.listeners.add(listener);
    }

    public final int getLimit() {
        return this.limit;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    /** An upload finished: every listener hears it. */
    public final void onUploadFinished() {
        for (UploadListener2 listener : this.listeners) {
            listener.onFinished();
        }
    }
}
