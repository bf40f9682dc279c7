/*
 * Runnable that releases ColdStartGate's latch. awaitInitialized schedules it and then waits on
 * the latch, so a single run frees every waiter.
 */
package app.livingroom;

public final class InitLatchCountDown implements Runnable {

    public final ColdStartGate owner;
    public static final String __redex_internal_original_name = "com.facebook.analytics2.loggermodule.FbShouldntWriteAnalyticsLock$1";

    public InitLatchCountDown(ColdStartGate owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.initLatch.countDown();
    }
}
