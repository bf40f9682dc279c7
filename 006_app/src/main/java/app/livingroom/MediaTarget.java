package app.livingroom;

/** A photo or video of a list, as its model: tapped, it is opened. */
public final class MediaTarget {
    public final Object model;

    public MediaTarget(Object model) {
        this.model = model;
    }
}
