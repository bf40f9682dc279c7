package app.livingroom;

/** Hears a payments hub screen's data load. */
public interface HubDataCallback {
    void onLoadStarted();

    void onDataLoaded(HubScreenData data);

    void onDataError(Throwable err);
}
