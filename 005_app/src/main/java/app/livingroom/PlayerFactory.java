package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands out the providers that players are built from and keeps the surfaces that its players
 * report to, weakly, until the player is released.
 */
public class PlayerFactory {
    public final APAProviderShape0S0000000 provider;
    public final APAProviderShape0S0000000 richPlayerProvider;
    public final List<WeakReference> listeners = new ArrayList<>();
    public final InjectorContext injector;

    public PlayerFactory(InjectorContext injector) {
        this.injector = injector;
        this.provider = new APAProviderShape0S0000000(injector, 2198);
        this.richPlayerProvider = new APAProviderShape0S0000000(injector, 2279);
    }

    public final synchronized void releasePlayer() {
        this.listeners.clear();
    }
}
