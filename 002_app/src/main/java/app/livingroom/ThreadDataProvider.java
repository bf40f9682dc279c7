/*
 * Keeps an in-memory map from thread key to thread data in a lazily created singleton. Reads and
 * writes lock the instance, so callers on different threads see each other's puts.
 */
package app.livingroom;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.HashMap;
import java.util.Map;

/** The data known of each thread (service 24759), by thread key; null for a thread not known. */
public final class ThreadDataProvider {
    private static volatile ThreadDataProvider instance;
    /**
     * Touched only inside the synchronized methods. A stored null value reads back the same as an
     * unknown key.
     */
    private final Map<ThreadKey, Object> threadData = new HashMap<>();

    public ThreadDataProvider(InjectorLike injector) {
    }

    /**
     * Double-checked locking over the volatile field; the injector passed on later calls is
     * ignored.
     */
    public static ThreadDataProvider getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (ThreadDataProvider.class) {
                if (instance == null) {
                    instance = new ThreadDataProvider(injector);
                }
            }
        }
        return instance;
    }

    public final synchronized Object getThreadData(ThreadKey threadKey) {
        return threadData.get(threadKey);
    }

    public final synchronized void putThreadData(ThreadKey threadKey, Object data) {
        threadData.put(threadKey, data);
    }
}
