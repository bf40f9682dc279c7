package com.facebook.inject;

import app.livingroom.InjectorLike;

/**
 * The merged assisted-injection provider under one of the names its callers use; the provider
 * the injector hands out (APAProviderShape0S0000000) is one of these too.
 */
public class APAProviderShared extends APAProviderShapeCommon {
    public APAProviderShared(InjectorLike injector, int kind) {
        super(injector, kind);
    }

    public final <T> T createReactionsFooterLogger(Object storyId, Object feedbackId, Object surface) {
        return assist("createReactionsFooterLogger|ReactionsFooterInteractionLogger", storyId, feedbackId, surface);
    }
}
