package app.livingroom;

/**
 * Service 17586 seen from the gallery tab: its listeners hear each finished upload, and limit caps
 * how many items the gallery tab shows (0 for no cap).
 */
public interface UploadStatusTracker {
    static UploadStatusTracker getInstance(InjectorLike injector) {
        return ServiceLocator.get(17586, injector);
    }

    void addListener(UploadFinishedListener listener);

    int getLimit();

    void setLimit(int limit);
}
