package app.livingroom;

/** The ids of the live-with call the viewer may be invited to: the guest (viewer), the host and the video. */
public final class GuestInfoStore {
    private static GuestInfoStore sInstance;
    public String guestId;
    public String hostId;
    public String videoId;

    public static synchronized GuestInfoStore getInstance(InjectorLike injector) {
        if (sInstance == null) {
            sInstance = new GuestInfoStore();
        }
        return sInstance;
    }
}
