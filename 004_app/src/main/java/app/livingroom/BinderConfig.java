package app.livingroom;

/** How a list binds its rows: the threads it lays them out on, its rows' flex, an experiment flag. */
public final class BinderConfig {
    public final ThreadPoolConfig threadPoolConfig;
    public final float flexGrow;
    public final boolean experimentEnabled;

    public BinderConfig(ThreadPoolConfig threadPoolConfig, float flexGrow, boolean experimentEnabled) {
        this.threadPoolConfig = threadPoolConfig;
        this.flexGrow = flexGrow;
        this.experimentEnabled = experimentEnabled;
    }

    public static BinderConfigBuilder newBuilder() {
        return new BinderConfigBuilder();
    }
}
