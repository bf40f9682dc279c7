package app.livingroom;

/**
 * A figure worked out from one video view session, such as whether the view reached a quarter of
 * the video. Figures of several sessions are merged into one.
 */
public abstract class Feature2 {
    public abstract Object compute(ViewSession session);

    public abstract Object merge(Object a, Object b);

    /** The name the figure is logged under. */
    public abstract String getName();
}
