package app.livingroom;

/** A list layout along one direction, in order or reversed, with the snapping it is given. */
public class ComponentSpecFactory implements LayoutConfig {
    public static final int SNAP_NONE = Integer.MIN_VALUE;

    public final int orientation;
    public final boolean reverseLayout;
    public final int snapMode;
    /** The threads layouts are computed on; null leaves the default pool. */
    public ThreadPoolConfig threadPoolConfig;
    /** How far ahead of the screen the list lays out its rows; null leaves the default. */
    public BinderConfiguration binderConfiguration;

    public ComponentSpecFactory() {
        this(1, false, SNAP_NONE);
    }

    public ComponentSpecFactory(int orientation, boolean reverseLayout, int snapMode) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
        this.snapMode = snapMode;
    }

    public ComponentSpecFactory(int orientation, boolean reverseLayout, int snapMode, BinderConfiguration binderConfiguration) {
        this(orientation, reverseLayout, snapMode);
        this.binderConfiguration = binderConfiguration;
    }

    public static ComponentSpecFactoryBuilder create() {
        return new ComponentSpecFactoryBuilder();
    }

    public static ComponentSpecFactoryBuilder newBuilder() {
        return new ComponentSpecFactoryBuilder();
    }

    @Override
    public int getOrientation() {
        return orientation;
    }

    @Override
    public boolean isReverseLayout() {
        return reverseLayout;
    }

    @Override
    public int getSnapMode() {
        return snapMode;
    }

    public static ComponentSpecFactory create(ComponentSpecFactory spec) {
        return spec;
    }
}
