package app.livingroom;

/** Builds a list layout: vertical, in order and without snapping unless set otherwise. */
public final class ComponentSpecFactoryBuilder {
    public int orientation = 1;
    public boolean reverseLayout;
    public int snapMode = ComponentSpecFactory.SNAP_NONE;
    /** The threads layouts are computed on; null leaves the default pool. */
    public ThreadPoolConfig threadPoolConfig;

    public ComponentSpecFactory build() {
        ComponentSpecFactory config = new ComponentSpecFactory(orientation, reverseLayout, snapMode);
        config.threadPoolConfig = threadPoolConfig;
        return config;
    }
}
