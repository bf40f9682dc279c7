/*
 * Pairs a script execution scope with a mutable counter that starts at 1.
 */
package app.livingroom;

import com.facebook.java2js.JSExecutionScope;

public final class ScopeCounter {
    public int count;
    public final JSExecutionScope scope;

    public ScopeCounter(JSExecutionScope jSExecutionScope) {
        this.scope = jSExecutionScope;
        this.count = 1;
    }
}
