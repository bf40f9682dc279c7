package app.livingroom;

/** The guest of a live-with broadcast: the guest's user id and the name shown over the guest's video. */
public final class GuestInfo {
    public final String id;
    public final String name;

    public GuestInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
