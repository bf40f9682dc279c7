package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * Enters the injector scope, then keeps a weak reference to a required model holder; no scope
 * object is stored.
 */
public final class WeakModelHolder {
  public final WeakReference modelRef;

  public WeakModelHolder(InjectorContext injectorContext, ComposerModelHolder composerModelHolder) {
    // Runs before the null check, so a null holder still enters the scope before the constructor
    // throws.
    ScopeBootstrap.enterScope(injectorContext);
    Preconditions.checkNotNull(composerModelHolder);
    this.modelRef = new WeakReference(composerModelHolder);
  }
}
