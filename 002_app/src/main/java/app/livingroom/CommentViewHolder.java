/*
 * Row view holder that caches one TextView, found by resource id, from its item view.
 */
package app.livingroom;

import android.view.View;
import android.widget.TextView;

public final class CommentViewHolder extends BaseViewHolder {
  public final TextView textView;

  public CommentViewHolder(View view) {
    super(view);
    this.textView = (TextView) ViewFinder2.find(view, 2131300641);
  }
}
