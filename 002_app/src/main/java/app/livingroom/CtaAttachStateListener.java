package app.livingroom;

import android.view.View;

/**
 * Forwards attach and detach of a view to the owner's lifecycle.
 */
public final class CtaAttachStateListener implements View.OnAttachStateChangeListener {

  public final CtaViewOwner owner;

  public CtaAttachStateListener(final CtaViewOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void onViewAttachedToWindow(final View view) {
    // Attach and detach may repeat over a view's life, and each maps one-to-one onto the owner
    // lifecycle.
    this.owner.lifecycle.onAttached();
  }

  @Override
  public final void onViewDetachedFromWindow(final View view) {
    this.owner.lifecycle.onDetached();
  }
}
