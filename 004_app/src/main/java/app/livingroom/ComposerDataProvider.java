/*
 * Adapts a component registry and a delegate holder to the composer's holder interfaces: model,
 * state and controller calls go to the registry, and delegate calls go to the delegate holder.
 * Each getter casts the result to a concrete type, so a source that returns another non-null type
 * fails with a ClassCastException at the call.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

public final class ComposerDataProvider implements ComposerModelHolder, ControllerSupplier, ComposerStateHolder, ComposerDelegateHolder {
    public final ComponentRegistry3 registry;
    public final ComposerDelegateHolder delegateHolder;

    public ComposerDataProvider(ComponentRegistry3 componentRegistry, ComposerDelegateHolder composerDelegateHolder) {
        this.registry = componentRegistry;
        this.delegateHolder = composerDelegateHolder;
    }

    @Override
    public final Object getComposerState() {
        return (ComposerContextState) this.registry.getComposerState();
    }

    @Override
    public final Object getComposerModel() {
        return (ComposerModelImpl) this.registry.getComposerModel();
    }

    @Override
    public final TransitionFactory getController() {
        // Answers with the registry's location state rather than a separate controller object.
        return this.registry.getLocationState();
    }

    @Override
    public final Object getComposerDelegate() {
        return (ComposerPluginBase) this.delegateHolder.getComposerDelegate();
    }
}
