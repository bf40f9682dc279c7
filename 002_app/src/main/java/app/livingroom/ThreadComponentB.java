/*
 * Resolves the ServiceLocator for the context and keeps a ScopeSnapshot of it, built with argument
 * 5.
 */
package app.livingroom;

import android.content.Context;

public final class ThreadComponentB {
    public ScopeSnapshot injector;

    public ThreadComponentB(Context context) {
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(5, serviceLocator);
    }
}
