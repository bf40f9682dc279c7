/*
 * Looks up the ServiceLocator for an Android Context in the constructor and keeps it wrapped in a
 * ScopeSnapshot in a public mutable field.
 */
package app.livingroom;

import android.content.Context;

public final class ComposerServicesFactory {
    public ScopeSnapshot serviceLocator;

    public ComposerServicesFactory(Context context) {
        ServiceLocator locator = ServiceLocator.get(context);
        this.serviceLocator = new ScopeSnapshot(1, locator);
    }
}
