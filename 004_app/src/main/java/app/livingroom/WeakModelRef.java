/*
 * Checks the holder for null before wrapping it, so a new instance never starts with an empty
 * reference. Both flags are final and are stored without checks.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/** Weak reference to a model holder together with two flags. */
public final class WeakModelRef {
  public final WeakReference modelRef;
  public final boolean isRequired;
  public final boolean isDeferred;

  public WeakModelRef(ComposerModelHolder model, boolean isRequired, boolean isDeferred) {
    Preconditions.checkNotNull(model);
    // The referent may be garbage-collected later, and after that get() returns null.
    modelRef = new WeakReference(model);
    this.isRequired = isRequired;
    this.isDeferred = isDeferred;
  }
}
