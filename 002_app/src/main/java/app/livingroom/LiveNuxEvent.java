package app.livingroom;

/** Posted when a live NUX is shown or dismissed. */
public final class LiveNuxEvent implements Event {
    public final boolean dismissed;

    public LiveNuxEvent(boolean dismissed) {
        this.dismissed = dismissed;
    }
}
