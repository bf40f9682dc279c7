package app.livingroom;

/** The timer of the goodwill player's slides: how long a slide shows, and whether it has run out. */
public final class GpsTimerHolder {
    public long duration;
    public boolean finished;

    public GpsTimerHolder(long duration) {
        this.duration = duration;
    }
}
