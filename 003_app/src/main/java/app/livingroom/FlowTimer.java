package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * Times one pass through the boost flow: when it started, when its data load ran, when its
 * components were first drawn, and whether that timing has been logged.
 */
public final class FlowTimer {
    public final Clock clock = Clock.SYSTEM;
    public String flowId;
    public long startTime;
    public long loadStartTime;
    public long loadEndTime;
    public long renderTime;
    public boolean fromCache;
    public boolean logged;
    public boolean paused;
    public boolean resumed;

    /** Components drawn with no load timed before them came from the cache. */
    public void onRendered(BoostedComponentStateHolder stateHolder, AdInterfacesBoostedComponentDataModel model) {
        if (model != null && loadStartTime == 0L) {
            this.fromCache = true;
        }
    }

    /** After the timing is logged: it is not logged again until a new start is stamped. */
    public static void reset(FlowTimer flowTimer) {
        flowTimer.logged = true;
        flowTimer.startTime = 0L;
        flowTimer.loadStartTime = 0L;
        flowTimer.loadEndTime = 0L;
        flowTimer.renderTime = 0L;
        flowTimer.fromCache = false;
    }
}
