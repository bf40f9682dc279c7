package app.livingroom;

/** Work queued until its screen is ready to load it. */
public interface LoadableTask {
    void load();
}
