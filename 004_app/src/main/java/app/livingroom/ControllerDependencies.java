/*
 * Immutable bundle of context, host store, two injector providers, views, model holder, listener
 * and trigger list. ComposerTriggerController builds it once and shares its fields with its child
 * controllers. Each field is assigned straight from a constructor argument without null checks, so
 * a null passed in stays null.
 */
package app.livingroom;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

public final class ControllerDependencies {
    public final APAProviderShape0S0000000 fragmentProvider;
    /**
     * Iterated as ComposerPluginView items, so every element must be one.
     */
    public final ImmutableList triggers;
    public final Context context;
    public final ComposerWrapper listener;
    public final ViewGroup overlayView;
    public final ComposerModelHolder modelProvider;
    public final ActionRunner store;
    /**
     * The host view given to ComposerTriggerController; it anchors the tooltip and has the trigger
     * views attached to it.
     */
    public final ViewGroup contentView;
    public final APAProviderShape0S0000000 visibilityProvider;

    public ControllerDependencies(Context context, ActionRunner actionRunner, APAProviderShape0S0000000 fragmentProvider, APAProviderShape0S0000000 visibilityProvider, ViewGroup contentView, ViewGroup overlayView, ComposerModelHolder modelProvider, ComposerWrapper listener, ImmutableList triggers) {
        this.context = context;
        this.store = actionRunner;
        this.fragmentProvider = fragmentProvider;
        this.visibilityProvider = visibilityProvider;
        this.contentView = contentView;
        this.overlayView = overlayView;
        this.modelProvider = modelProvider;
        this.listener = listener;
        this.triggers = triggers;
    }
}
