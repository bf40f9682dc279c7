package app.livingroom;

public class BroadcastTracker {
    public Object reporter;
    public Object session;

}
