package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The providers the notification buckets are built with: widget-center buckets use the alternate
 * one, every other bucket the default one.
 */
public final class NotificationBucketFactory {
    public final APAProviderShape0S0000000 defaultProvider;
    public final APAProviderShape0S0000000 alternateProvider;

    public NotificationBucketFactory(InjectorLike injector) {
        this.defaultProvider = new APAProviderShape0S0000000(injector, 0);
        this.alternateProvider = new APAProviderShape0S0000000(injector, 1);
    }
}
