/*
 * A thread pool with given core and maximum sizes, a one-second idle keep-alive, an unbounded
 * queue and prioritized threads. Because the queue is unbounded, the pool never grows past its
 * core size.
 */
package app.livingroom;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LayoutThreadPoolExecutor extends ThreadPoolExecutor {
    public LayoutThreadPoolExecutor(int i, int i2, int i3) {
        super(i, i2, 1, TimeUnit.SECONDS, new LinkedBlockingQueue(), new ThreadFactoryWithPriority(i3));
    }
}
