package app.livingroom;

/** Collects the thread pool configuration a layout configuration is built with. */
public final class ThreadPoolConfigBuilder {
    public ThreadPoolConfig config;

    public ThreadPoolConfig build() {
        return config;
    }
}
