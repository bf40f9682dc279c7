package com.facebook.inject;

import android.content.Context;

import app.livingroom.InjectorLike;
import app.livingroom.MessengerShareOpener;

/**
 * The merged assisted-injection provider under one of the names its callers use; the provider
 * the injector hands out (APAProviderShape0S0000000) is one of these too.
 */
public class AssistedProvider extends AssistedProviderShape {
    public AssistedProvider(InjectorLike injector, int kind) {
        super(injector, kind);
    }

    /** The suggestions loader of a token list adapter, reached through the adapter's ref. */
    public final <T> T createLoader(Object adapterRef) {
        return assist("createListAdapterHelper|ListAdapterHelper", adapterRef);
    }

    /** The loader that answers from the response cache, for adapters that take it in place of createLoader's. */
    public final <T> T createFallbackLoader(Object adapterRef) {
        return assist("createCachedListAdapterHelper|CachedListAdapterHelper", adapterRef);
    }

    /** The loader of the fixed privacy of a post onto another person's timeline. */
    public final <T> T createPrivacyLoaderById(Object fixedPrivacyListener, long userId, Object audienceListener) {
        return assist("UserPrivacyLoader", fixedPrivacyListener, userId, audienceListener);
    }

    /** The loader of the fixed privacy of a post into a group. */
    public final <T> T createPrivacyLoaderWithDetails(Object fixedPrivacyListener, long groupId, String groupName, String groupPicUrl, Object audienceListener) {
        return assist("GroupPrivacyLoader", fixedPrivacyListener, groupId, groupName, groupPicUrl, audienceListener);
    }

    /** The loader of the fixed privacy of a post onto a page. */
    public final <T> T createPrivacyLoaderByName(Object fixedPrivacyListener, String pageName, Object audienceListener) {
        return assist("PagePrivacyLoader", fixedPrivacyListener, pageName, audienceListener);
    }

    /** The opener of the screen that sends a story as a message, in the given context. */
    public final MessengerShareOpener forContext(Context context) {
        return assist("MessengerShareOpener", context);
    }

    /** The controller of a bottom sheet's content, told through the listener when the sheet is dismissed. */
    public final <T> T createSheetController(Context context, Object dismissListener, Object contentContainer) {
        return assist("SheetController", context, dismissListener, contentContainer);
    }

    /** The host of a boosted post's preview, with its button factory and button binder. */
    public final <T> T createPostHost(Object buttonFactory, Object buttonBinder) {
        return assist("createPostHost|BoostedPostHost2", buttonFactory, buttonBinder);
    }

    /** The binder of a boost flow's buttons, made by the factory. */
    public final <T> T createButtonBinder(Object buttonFactory) {
        return assist("createButtonBinder|BoostButtonBinder", buttonFactory);
    }

    /** The factory of a boost flow's card editors. */
    public final <T> T createEditorFactory(Object source) {
        return assist("createEditorFactory|BoostEditorFactory", source);
    }
}
