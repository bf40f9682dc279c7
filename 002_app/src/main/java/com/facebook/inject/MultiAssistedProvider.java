package com.facebook.inject;

import app.livingroom.InjectorLike;

/**
 * The merged assisted-injection provider under one of the names its callers use; the provider
 * the injector hands out (APAProviderShape0S0000000) is one of these too.
 */
public class MultiAssistedProvider extends AssistedProviderFactory {
    public MultiAssistedProvider(InjectorLike injector, int kind) {
        super(injector, kind);
    }

    public final <T> T createCommentOrderResolver(Object funnelInstanceId) {
        return assist("createCommentOrderResolver|CommentOrderResolver", funnelInstanceId);
    }

    public final <T> T createScrollPerfLogger(Object trackingEnabled, Object trackerName) {
        return assist("createScrollFrameTracker|ScrollFrameTracker", trackingEnabled, trackerName);
    }
}
