package app.livingroom;

/** What a DIAL device says of the app: installed, running and visible. All false until known. */
public final class AppStatus {
    public boolean installed;
    public boolean running;
    public boolean visible;
}
