package app.livingroom;

/** The thread priorities the player's threads are raised to; read under the instance's lock. */
public final class ThreadPriorityConfig {
    public static final ThreadPriorityConfig INSTANCE = new ThreadPriorityConfig();

    public int allThreadPriority;
    public int loaderChunkAndroidPriority;
    public int loaderChunkUnixPriority;
}
