/*
 * Resolves the ServiceLocator belonging to the given Context once, at construction, and stores it
 * inside a ScopeSnapshot that callers can read or replace.
 */
package app.livingroom;

import android.content.Context;

public final class ComposerServicesHolder {
    public ScopeSnapshot serviceLocator;

    public ComposerServicesHolder(Context context) {
        ServiceLocator locator = ServiceLocator.get(context);
        this.serviceLocator = new ScopeSnapshot(1, locator);
    }
}
