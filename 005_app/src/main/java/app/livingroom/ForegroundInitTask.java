/*
 * Runnable that asks the initializer to schedule the next init step. The item is taken from the
 * initializer's item provider when run executes, not at construction. It passes 0, a fixed marker
 * id, the name "ForegroundNonCriticalInitializer" and a false force flag.
 */
package app.livingroom;

import com.facebook.common.noncriticalinit.NonCriticalInitializer;

public final class ForegroundInitTask implements Runnable {
    public final NonCriticalInitializer initializer;
    public static final String __redex_internal_original_name = "com.facebook.common.noncriticalinit.NonCriticalInitializer$1";

    public ForegroundInitTask(NonCriticalInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final void run() {
        NonCriticalInitializer.scheduleNextINeedInit(this.initializer,
                (InitItem) this.initializer.initItemProvider.get(), 0, 3997701,
                "ForegroundNonCriticalInitializer", false);
    }
}
