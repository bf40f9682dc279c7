package app.livingroom;

/**
 * What the composer's components read of the composer they serve: its store with the model and
 * state, and its enabled flag.
 */
public final class ComposerEnvironment {
    public final ComposerFragment composer;

    public ComposerEnvironment(ComposerFragment composer) {
        this.composer = composer;
    }

    public final ComponentRegistry3 getStore() {
        return composer.componentRegistry;
    }

    public final Object getModel() {
        return composer.componentRegistry == null ? null : composer.componentRegistry.getComposerModel();
    }

    public final Object getState() {
        return composer.componentRegistry == null ? null : composer.componentRegistry.getComposerState();
    }

    public final boolean isEnabled() {
        return composer.enabled;
    }
}
