package com.facebook.inject;

import app.livingroom.InjectorLike;

/**
 * The merged assisted-injection provider under one of the names its callers use; the provider
 * the injector hands out (APAProviderShape0S0000000) is one of these too.
 */
public class APAProviderShapeDefault extends APAProviderShapeGeneric {
    public APAProviderShapeDefault(InjectorLike injector, int kind) {
        super(injector, kind);
    }

    public final <T> T createPlayer(Object arg0) {
        return assist("createMediaPlayerWrapper", arg0);
    }

    public final <T> T getChecker(Object arg0, Object arg1, Object arg2) {
        return assist("createPlaybackEligibilityChecker", arg0, arg1, arg2);
    }

    /** What hears a thread composer's events for its logger params: the product A1Y builds. */
    public final <T> T createMutationEditor(Object loggerParams) {
        return assist("createFreddieItemLookup|ComposerFunnelLogger|FreddieItem", loggerParams);
    }
}
