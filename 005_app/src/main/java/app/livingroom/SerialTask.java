/*
 * Wraps a callable in a named, tracked future task and runs that task when run is called; tag is
 * kept beside it for callers.
 */
package app.livingroom;

import java.util.concurrent.Callable;

public final class SerialTask implements Runnable {
    public final TrackedFutureTask mDelegate;
    public final Object tag;

    public SerialTask(Object group, Object tag, Callable callable, String name, Clock2 clock) {
        NamedCallable namedCallable = new NamedCallable(callable, TaskClasses.DEFAULT, clock);
        // Name is the group, plus the name in parentheses when one is given, e.g. group io and
        // name load give "io (load)". A null group is appended as "null".
        StringBuilder sb = new StringBuilder();
        sb.append(group);
        if (name != null) {
            sb.append(" (");
            sb.append(name);
            sb.append(')');
        }
        namedCallable.name = sb.toString();
        this.mDelegate = new TrackedFutureTask(namedCallable);
        this.tag = tag;
    }

    @Override
    public final void run() {
        this.mDelegate.run();
    }
}
