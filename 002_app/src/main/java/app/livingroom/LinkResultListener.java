package app.livingroom;

/**
 * Callback that receives either a URL with a name or a failure.
 */
public interface LinkResultListener {
    void onResult(String url, String name);

    void onFailure(Throwable error);
}
