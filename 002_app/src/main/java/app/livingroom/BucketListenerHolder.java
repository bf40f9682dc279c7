package app.livingroom;

/** Holds the one listener told when the bucket settings change; one holder for the app. */
public final class BucketListenerHolder {
    private static BucketListenerHolder instance;
    public FeedListener listener;

    public static synchronized BucketListenerHolder create(InjectorLike injector) {
        if (instance == null) {
            instance = new BucketListenerHolder();
        }
        return instance;
    }

    public final synchronized void notifyChanged() {
        if (this.listener != null) {
            this.listener.onSettingsChanged();
        }
    }
}
