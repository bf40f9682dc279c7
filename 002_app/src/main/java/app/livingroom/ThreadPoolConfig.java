/*
 * A plain holder for core pool size, maximum pool size and thread priority for
 * ThreadPoolLayoutHandler's executor.
 */
package app.livingroom;

public final class ThreadPoolConfig {
    public int corePoolSize;
    public int maxPoolSize;
    public int threadPriority;

    public ThreadPoolConfig(int i, int i2, int i3) {
        this.corePoolSize = i;
        this.maxPoolSize = i2;
        this.threadPriority = i3;
    }
}
