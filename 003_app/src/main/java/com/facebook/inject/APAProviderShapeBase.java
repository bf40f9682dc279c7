package com.facebook.inject;

import app.livingroom.InjectorLike;

/**
 * The merged assisted-injection provider under one of the names its callers use; the provider
 * the injector hands out (APAProviderShape0S0000000) is one of these too.
 */
public class APAProviderShapeBase extends APAProviderShape {
    public APAProviderShapeBase(InjectorLike injector, int kind) {
        super(injector, kind);
    }

    /** The key of a channel feed video's state: the story, its video and the feed's origin. */
    public final <T> T createVideoStateKey(Object storyProps, Object media, Object playerOrigin) {
        return assist("createChannelFeedVideoComponentFactory", storyProps, media, playerOrigin);
    }

    /** The controller that keeps a channel feed video's preview in step with its views. */
    public final <T> T createSeekController(Object config, Object autoPlay, Object muted, Object looping) {
        return assist("ChannelSeekController", config, autoPlay, muted, looping);
    }

    public static app.livingroom.EffectsItemFactory createEffectsItemFactory(com.google.common.base.Predicate selectedPredicate, app.livingroom.InspirationLogger2 logger) {
        return new app.livingroom.EffectsItemFactory(selectedPredicate, logger);
    }

    public final <T> T createAttachmentData(Object arg0) {
        return assist("AttachmentData", arg0);
    }

    public final <T> T createFallbackData(Object arg0) {
        return assist("AttachmentData", arg0);
    }

    public final app.livingroom.TextLayoutBuilder createTextLayoutBuilder(android.content.Context context) {
        return assist("TextLayoutBuilder", context);
    }

    public <T> T createBinder(Object arg0) {
        return assist("AttachmentBinder3", arg0);
    }

    public final app.livingroom.CreativeLabLogger createCreativeLabLogger(Object creativeLabParams) {
        return assist("CreativeLabLogger", creativeLabParams);
    }
}
