/*
 * Bundles the collaborators the message-seller flow needs, all resolved from one injector:
 * operation provider, executor, resource context, menu view provider and tracker. Instances come
 * only from create, which builds a fresh set on every call, so nothing is shared between calls.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.concurrent.ExecutorService;

public final class CtaServices {
    public final CtaServiceProvider ctaOperations;
    public final ExecutorService executor;
    public final CtaResources resources;
    public final APAProviderShape0S0000000 provider;
    public final CtaTracker trackerHolder;

    private CtaServices(InjectorContext lp) {
        this.ctaOperations = new CtaServiceProvider(lp);
        this.executor = ExecutorProvider.getExecutor(lp);
        this.resources = new CtaResources(lp);
        this.provider = FriendRowMenuView.getInstance(lp);
        this.trackerHolder = new CtaTracker(lp);
    }

    public static final CtaServices create(InjectorContext lp) {
        return new CtaServices(lp);
    }
}
