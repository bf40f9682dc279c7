/*
 * Runnable that captures one init item with its priority, marker id, name and force flag. On run
 * it forwards all of them unchanged to the initializer's runNextINeedInit, so that step can be
 * handed to any executor. Every stored value is final, so running the same task again repeats the
 * identical call.
 */
package app.livingroom;

import com.facebook.common.noncriticalinit.NonCriticalInitializer;

public final class NextInitTask implements Runnable {
    public final NonCriticalInitializer initializer;
    public final InitItem item;
    public final boolean force;
    public final String name;
    public final int markerId;
    public final int priority;
    public static final String __redex_internal_original_name = "com.facebook.common.noncriticalinit.NonCriticalInitializer$2";

    public NextInitTask(NonCriticalInitializer initializer, InitItem item, int priority, int markerId,
            String name, boolean forceRerun) {
        this.initializer = initializer;
        this.item = item;
        this.priority = priority;
        this.markerId = markerId;
        this.name = name;
        this.force = forceRerun;
    }

    @Override
    public final void run() {
        this.initializer.runNextINeedInit(this.item, this.priority,
                this.markerId, this.name, this.force);
    }
}
