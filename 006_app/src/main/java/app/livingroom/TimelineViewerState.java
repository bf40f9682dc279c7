package app.livingroom;

/**
 * What the timeline knows of the header it shows: the last header data fetched, whether it is the
 * viewer's own profile and whether the header may be shown.
 */
public final class TimelineViewerState {
    public Object headerData;
    public boolean isOwnProfile;
    public boolean headerVisible;

    public TimelineViewerState(InjectorLike injector) {
    }
}
