/*
 * Creates its script execution scope on the first request and returns that same scope on every
 * later request.
 */
package app.livingroom;

import com.facebook.java2js.JSExecutionScope;

public final class LazyScopeHolder {

    private JSExecutionScope scope;

    public final JSExecutionScope getScope() {
        if (this.scope == null) {
            this.scope = JSExecutionScope.createWithContext(((QuickPerfConfig) null).apply(null));
        }
        return this.scope;
    }
}
