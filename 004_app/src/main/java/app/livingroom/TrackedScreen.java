package app.livingroom;

/** A screen logged by its analytics name that can scroll back to its top. */
public interface TrackedScreen extends AnalyticsNamed {
    void scrollToTop();
}
