package app.livingroom;

/** A band along one edge of a view: offset from the edge, and size deep. Empty at size 0. */
public final class EdgeBand {
    public float offset;
    public float size;
}
