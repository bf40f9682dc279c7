package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * The composer's context as the transition rules ask it: the model a question is about, which
 * the asker points here first, and the context state that answers it.
 */
public final class TransitionContext {
    public ComposerModelImpl model;
    public final ComposerContextState contextState;

    public TransitionContext(ComposerContextState contextState) {
        this.contextState = contextState;
    }
}
