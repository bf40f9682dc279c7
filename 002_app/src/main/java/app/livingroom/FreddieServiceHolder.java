/*
 * Combines a provider built from the injector context with an immutable list that holds one newly
 * built executor holder; create is the only way to build it because the constructor is private.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

public final class FreddieServiceHolder {

    public final APAProviderShape0S0000000 provider;

    public final ImmutableList listeners;

    private FreddieServiceHolder(InjectorContext lp, FreddieExecutorHolder executorHolder) {
        this.provider = new APAProviderShape0S0000000((InjectorContext) lp, 829);
        ImmutableList.Builder listenerListBuilder = new ImmutableList.Builder();

        // The list always contains exactly one entry, the executor holder that create passes in.
        listenerListBuilder.add(executorHolder);

        this.listeners = listenerListBuilder.build();
    }

    public static final FreddieServiceHolder create(InjectorContext lp) {
        return new FreddieServiceHolder(lp, new FreddieExecutorHolder(lp));
    }
}
