/*
 * Only keeps the executor passed in as backgroundExec; it adds no methods.
 */
package app.livingroom;

import java.util.concurrent.Executor;

public final class DecoratedExecutor {
    public final Executor backgroundExec;

    public DecoratedExecutor(Executor backgroundExec) {
        this.backgroundExec = backgroundExec;
    }
}
