/*
 * Resolves the ServiceLocator for the context and keeps a ScopeSnapshot of it, built with argument
 * 3, as this component's injector.
 */
package app.livingroom;

import android.content.Context;

public final class ThreadComponentA implements ServiceComponent {
    public ScopeSnapshot injector;

    public ThreadComponentA(Context context) {
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(3, serviceLocator);
    }
}
