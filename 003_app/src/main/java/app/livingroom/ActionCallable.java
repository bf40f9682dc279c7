/*
 * Adapts a ScopedComponent to Callable so an executor can start it; call always returns null.
 */
package app.livingroom;

import java.util.concurrent.Callable;

public final class ActionCallable implements Callable {
    public final ScopedComponent action;

    public ActionCallable(ScopedComponent action) {
        this.action = action;
    }

    @Override
    public final Object call() {
        this.action.start();
        return null;
    }
}
