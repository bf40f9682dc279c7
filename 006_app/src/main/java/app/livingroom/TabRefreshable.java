package app.livingroom;

/** A page tab that its host shows and hides, and hands the host's callbacks to. */
public interface TabRefreshable {
    void onVisibilityChanged(boolean visible);

    void setPageTabCallbacks(PageTabCallbacks callbacks);
}
