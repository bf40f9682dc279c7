/*
 * Blocks callers until a one-shot latch is released by a task that this class hands to the task
 * scheduler. The latch starts at one and InitLatchCountDown counts it down, so once that task has
 * run every later wait returns at once.
 */
package app.livingroom;

import java.util.concurrent.CountDownLatch;

import javax.inject.Singleton;

@Singleton
public final class ColdStartGate {

    private ScopeSnapshot injector;
    public final CountDownLatch initLatch;
    public static volatile ColdStartGate sInstance;

    public ColdStartGate(InjectorContext injectorContext) {
        injector = new ScopeSnapshot(2, injectorContext);
        initLatch = new CountDownLatch(1);
    }

    public final synchronized void awaitInitialized(Integer integer) {
        // A countdown task is scheduled and the wait entered only while the latch is still closed.
        // Because the method is synchronized, a second caller waits for the first to finish.
        if (initLatch.getCount() > 0) {
            ((TaskScheduler) ServiceLocator.get(0, 33972, injector)).scheduleTask("ColdStartCompletedLock-waitForInitialized", new InitLatchCountDown(this), MediaItemType.PRIORITY_HIGH, MediaItemType.PRIORITY_LOW);
            // Waits uninterruptibly, restoring the interrupt flag afterwards.
            boolean interrupted = false;
            try {
                do {
                    try {
                        initLatch.await();
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                } while (true);
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
