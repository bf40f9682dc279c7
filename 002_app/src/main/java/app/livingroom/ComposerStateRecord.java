package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * What a composer's state holder keeps: the committed model, the transition open on it (null when
 * none is), how deep commits are nested, the listeners told of each commit, the context they read
 * with it, and the services of the transitions. Read and written on threadChecker's thread.
 */
public final class ComposerStateRecord {
    public ComposerModelImpl model;
    public ComposerModelEditor activeTransition;
    public int depth;
    public final MainThreadExecutor2 threadChecker;
    public final ComposerServices2 services;
    public final Set<ComposerLifecycleListener> listeners = new LinkedHashSet<>();
    public final TransitionContext listenerContext;

    public ComposerStateRecord(ComposerModelImpl model, MainThreadExecutor2 threadChecker, ComposerServices2 services, TransitionContext listenerContext) {
        this.model = model;
        this.threadChecker = threadChecker;
        this.services = services;
        this.listenerContext = listenerContext;
    }
}
