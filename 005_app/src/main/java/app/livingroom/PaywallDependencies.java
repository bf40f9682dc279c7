/*
 * Bundles a fragment manager, a context and two providers. OfferActionLogger and
 * UpsellChoiceLogger call loggerProvider.get() each time they log. fragmentManager is the one
 * field that can be reassigned.
 */
package app.livingroom;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

public final class PaywallDependencies {
    public final ManagedProvider loggerProvider;
    public final ManagedProvider delegateProvider;
    public final Context context;
    public FragmentManager fragmentManager;

    public PaywallDependencies(FragmentManager fragmentManager, ManagedProvider delegateProvider,
                               ManagedProvider loggerProvider, Context context) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.loggerProvider = loggerProvider;
        this.delegateProvider = delegateProvider;
    }
}
