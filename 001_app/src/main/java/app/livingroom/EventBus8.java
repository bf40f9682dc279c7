package app.livingroom;

/**
 * The main thread's queue of work, as the code that posts to it from anywhere names it: what is
 * posted runs on the main looper in its turn.
 */
public class EventBus8 extends MainThreadExecutor {
    private static volatile EventBus8 sInstance;

    public static EventBus8 getMainQueue() {
        if (sInstance == null) {
            synchronized (EventBus8.class) {
                if (sInstance == null) {
                    sInstance = new EventBus8();
                }
            }
        }
        return sInstance;
    }

    public boolean enqueue(Runnable runnable) {
        return post(runnable);
    }
}
