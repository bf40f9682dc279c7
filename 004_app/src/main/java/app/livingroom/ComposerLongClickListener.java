/*
 * Long-click listener that forwards the gesture to the composer's attached view holder, if there
 * is one.
 */
package app.livingroom;

import android.view.View;

public final class ComposerLongClickListener implements View.OnLongClickListener {
  public final ComposerFragment composer;

  @Override
  public final boolean onLongClick(View view) {
    AttachedViewHolder holder = this.composer.attachedViewHolder;
    // Returns false (not handled) when no holder is attached; otherwise returns the result of the
    // holder view's own long click.
    return holder != null && holder.view.performLongClick();
  }

  public ComposerLongClickListener(ComposerFragment composer) {
    this.composer = composer;
  }
}
