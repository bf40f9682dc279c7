/*
 * Thread-local that gives each thread its own empty Stack on first access.
 */
package app.livingroom;

import java.util.Stack;

public final class StackThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return new Stack();
    }
}
