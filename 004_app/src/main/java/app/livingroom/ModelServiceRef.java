package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * Pairs a scope snapshot, built from the injector context with 3, with a weak reference to a
 * required model holder.
 */
public final class ModelServiceRef {
  public ScopeSnapshot serviceRef;

  public final WeakReference modelRef;

  public ModelServiceRef(InjectorContext injectorContext, ComposerModelHolder composerModelHolder) {
    this.serviceRef = new ScopeSnapshot(3, injectorContext);
    // A null holder throws NullPointerException here, after the snapshot is built but before any
    // reference is made.
    Preconditions.checkNotNull(composerModelHolder);
    // The reference is weak, so this object does not keep the holder alive; its get() can later
    // return null.
    this.modelRef = new WeakReference(composerModelHolder);
  }
}
