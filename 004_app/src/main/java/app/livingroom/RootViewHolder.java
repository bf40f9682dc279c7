package app.livingroom;

import android.view.View;

/** Holds the root view the share sheet is drawn in, for the rows that anchor to it. */
public final class RootViewHolder {
  public final View rootView;

  public RootViewHolder(View rootView) {
    this.rootView = rootView;
  }
}
