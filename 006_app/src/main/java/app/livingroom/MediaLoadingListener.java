package app.livingroom;

public interface MediaLoadingListener {
    /**
     * The name identifies the listener when it is removed from a MediaImageCallback list.
     */
    String getListenerName();

    void onImageFinished();

    void onImageSubmitted();

    /** The loading state of a camera roll whose cursor holds mediaCount items. */
    default MediaLoadingState createState(int mediaCount) {
        return new MediaLoadingState(mediaCount);
    }
}
