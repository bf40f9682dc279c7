package app.livingroom;

public interface MediaLoadingListener {
    /**
     * The name identifies the listener when it is removed from a MediaImageCallback list.
     */
    String getListenerName();

    void onImageFinished();

    void onImageSubmitted();
}
