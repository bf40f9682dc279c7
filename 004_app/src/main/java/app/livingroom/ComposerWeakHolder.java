/*
 * Keeps a scope snapshot from the injector and a weak reference to the composer model holder; a
 * null holder throws NullPointerException at construction.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class ComposerWeakHolder {
    public final WeakReference<ComposerModelHolder> composerRef;
    public ScopeSnapshot provider;

    public ComposerWeakHolder(InjectorContext injectorContext, ComposerModelHolder composerModelHolder) {
        this.provider = new ScopeSnapshot(1, injectorContext);
        Preconditions.checkNotNull(composerModelHolder);
        this.composerRef = new WeakReference<>(composerModelHolder);
    }
}
