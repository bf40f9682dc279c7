package app.livingroom;

/** Runs before each request a network service starts. */
public interface PreRequestHook {
    void onPreRequest();
}
