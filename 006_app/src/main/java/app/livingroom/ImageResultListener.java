package app.livingroom;

/** Told the outcome of an image fetch: the image's reference, or the failure. */
public interface ImageResultListener {
    void onResult(CloseableReference closeableReference);

    void onFailure(Throwable t);
}
