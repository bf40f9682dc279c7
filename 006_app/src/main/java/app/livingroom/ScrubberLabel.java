package app.livingroom;

/** A year shown beside the camera roll's scrubber, at the position of its first media item. */
public final class ScrubberLabel {
    public final int year;
    public final int position;

    public ScrubberLabel(int year, int position) {
        this.year = year;
        this.position = position;
    }
}
