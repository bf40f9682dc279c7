/*
 * Builds a scoped lookup from the context's ServiceLocator once, then each
 * getFPSControllerProvider call fetches the MergedAssistedProvider registered under that scope.
 */
package com.facebook.debug.fps;

import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceComponent;
import app.livingroom.ServiceLocator;

import android.content.Context;

import com.facebook.inject.MergedAssistedProvider;

public class FPSModule$FPSControllerProviderSelendroidInjector implements ServiceComponent {
    public ScopeSnapshot scopedProvider;
    public MergedAssistedProvider getFPSControllerProvider() {
        // The cast assumes the entry for this key holds a MergedAssistedProvider.
        return (MergedAssistedProvider) ServiceLocator.getScoped(26263, this.scopedProvider);
    }
    public FPSModule$FPSControllerProviderSelendroidInjector(Context context) {
        this.scopedProvider = new ScopeSnapshot(0, ServiceLocator.get(context));
    }
}
