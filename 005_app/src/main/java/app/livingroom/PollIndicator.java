package app.livingroom;

/** A poll shown as a marker on the seek bar: the poll's id and the second of the video it comes up at. */
public final class PollIndicator {
    public final String id;
    public final int seconds;

    public PollIndicator(String id, int seconds) {
        this.id = id;
        this.seconds = seconds;
    }
}
