/*
 * Creates a scope from the context's ServiceLocator when constructed, and each
 * getEarlyFetchController call looks up the EarlyFetchController under that scope.
 */
package com.facebook.earlyfetch;

import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceComponent;
import app.livingroom.ServiceLocator;

import android.content.Context;

public class EarlyFetchModule$EarlyFetchModuleSelendroidInjector implements ServiceComponent {
    public ScopeSnapshot scopedProvider;

    public EarlyFetchController getEarlyFetchController() {
        // The lookup uses the scope created in the constructor.
        return (EarlyFetchController) ServiceLocator.getScoped(25465, this.scopedProvider);
    }

    public EarlyFetchModule$EarlyFetchModuleSelendroidInjector(Context context) {
        this.scopedProvider = new ScopeSnapshot(0, ServiceLocator.get(context));
    }
}
