package app.livingroom;

public final class ActivityMonitor {
    public static volatile ActivityMonitor instance;
}
