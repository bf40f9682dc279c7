/*
 * Adds seven typed factory methods to the assisted provider chain. Each one passes its arguments,
 * unchanged and in order, to the inherited assist call under a fixed string key, and returns the
 * result as whatever type the caller assigns it to. Because the class extends
 * APAProviderShapeDefault, an instance also offers the player, checker, mutation-editor and
 * page-edit-controller methods of its parents.
 */
package com.facebook.inject;

import app.livingroom.InjectorLike;

/**
 * The merged assisted-injection provider under one of the names its callers use; the provider
 * the injector hands out (APAProviderShape0S0000000) is one of these too.
 */
public class MergedAssistedProvider extends APAProviderShapeDefault {
    public MergedAssistedProvider(InjectorLike injector, int kind) {
        super(injector, kind);
    }

    /**
     * T is inferred at the call site and is not checked here, so asking for the wrong type fails
     * only where the caller uses the result.
     */
    public final <T> T createLayoutDrawable(Object arg0, Object arg1, Object arg2) {
        return assist("LayoutDrawable", arg0, arg1, arg2);
    }

    /**
     * This key and the next method's key share the part before the bar and differ only after it,
     * so each key must stay exactly as written.
     */
    public final <T> T createThreadSetupHolder(Object arg0, Object arg1) {
        return assist("createFeedbackBinder|ThreadSetupHolder", arg0, arg1);
    }

    public final <T> T createCommentRenderer(Object arg0, Object arg1) {
        return assist("createFeedbackBinder|CommentRenderer", arg0, arg1);
    }

    public final <T> T createUserPrivacyLoader(Object arg0, Object arg1, Object arg2) {
        return assist("UserPrivacyLoader", arg0, arg1, arg2);
    }

    public final <T> T createPagePrivacyLoader(Object arg0, Object arg1, Object arg2) {
        return assist("PagePrivacyLoader", arg0, arg1, arg2);
    }

    public final <T> T createGroupPrivacyLoader(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return assist("GroupPrivacyLoader", arg0, arg1, arg2, arg3, arg4);
    }

    public final <T> T createProvider(Object arg0, Object arg1) {
        return assist("TypeaheadProvider", arg0, arg1);
    }
}
