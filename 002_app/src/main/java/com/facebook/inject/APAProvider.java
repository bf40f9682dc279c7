package com.facebook.inject;

import app.livingroom.InjectorLike;
import app.livingroom.RuntimePermissionsRequester;

import androidx.fragment.app.FragmentActivity;

/**
 * The merged assisted-injection provider under one of the names its callers use; the provider
 * the injector hands out (APAProviderShape0S0000000) is one of these too.
 */
public class APAProvider extends MultiAssistedProvider {
    /** How long what it makes waits before giving up, in ms; 0 until set. */
    public int timeoutMs;

    public APAProvider(InjectorLike injector, int kind) {
        super(injector, kind);
    }

    public final void setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public final <T> T createAutoplayStateManager(Object arg0, Object arg1, Object arg2) {
        return assist("createPlaybackEligibilityChecker", arg0, arg1, arg2);
    }

    public final app.livingroom.StoryMediaValidator createMediaValidator(Object storyProps, Object media, int index) {
        return assist("StoryMediaValidator", storyProps, media, index);
    }

    public final <T> T createDelegatingInvalidator(Object arg0) {
        return assist("createDelegatingInvalidator|DelegatingInvalidator", arg0);
    }

    /** The log context factory of the feed units whose tracking codes the provider gives. */
    public final app.livingroom.VideoPlayerProviderFactory get(app.livingroom.TrackingCodesProvider trackingCodesProvider) {
        return assist("createVideoPlayerProviderFactory|VideoPlayerProviderFactory", trackingCodesProvider);
    }

    public final <T> T createInvalidator(Object arg0) {
        return assist("createDelegatingInvalidator|DelegatingInvalidator", arg0);
    }

    /** The story menu host of a groups feed environment, with its render options and tree callback. */
    public final <T> T createFeedAdapter(Object environment, Object renderOptions, Object treeCallback) {
        return assist("createFeedAdapter|GroupsFeedStoryMenuHelper", environment, renderOptions, treeCallback);
    }

    /** The story menu host of a groups tab environment, with its render options and tree callback. */
    public final <T> T createTabFeedAdapter(Object environment, Object renderOptions, Object treeCallback) {
        return assist("createTabFeedAdapter|GroupsFeedStoryMenuHelper", environment, renderOptions, treeCallback);
    }

    /** The action that opens a story's video in the watch player. */
    public final <T> T createWatchPlugin(Object params) {
        return assist("createWatchPlugin|VideoPlayerAction", params);
    }

    /** The loader of the viewer's living room invite history, telling listener what it loads. */
    public final <T> T withCallback(Object listener) {
        return assist("withCallback|LivingRoomHistoryLoader", listener);
    }

    /** A logging session for photo editing in the given product, under sessionId. */
    public final app.livingroom.PhotoLoggingSession createLoggingSession(String product, String sessionId) {
        return new app.livingroom.PhotoLoggingSession(product, sessionId);
    }

    public final <T> T createFrameRenderer(Object arg0) {
        return assist("createFrameRenderer", arg0);
    }

    public final RuntimePermissionsRequester createPermissionRequester(FragmentActivity activity) {
        return assist("createRuntimePermissionsRequester|RuntimePermissionsRequester", activity);
    }

    /** A part of this provider's kind for the given slot. */
    public final app.livingroom.ReactionComponentPartDefinition createPart(int index) {
        return assist("createPart", index);
    }
}
