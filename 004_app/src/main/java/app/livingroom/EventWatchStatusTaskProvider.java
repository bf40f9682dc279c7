package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The spec of a native template node type whose nodes are made into EventWatchStatusTasks with the
 * spec's provider.
 */
public final class EventWatchStatusTaskProvider extends InjectorHolder {
    public final APAProviderShape0S0000000 provider;

    public EventWatchStatusTaskProvider(APAProviderShape0S0000000 provider) {
        this.provider = provider;
    }
}
