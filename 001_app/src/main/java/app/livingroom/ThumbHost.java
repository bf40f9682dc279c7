package app.livingroom;

import android.content.Context;

/**
 * Gives SnapLayoutManager the context its smooth scrollers are built with.
 */
public class ThumbHost {
  public Context context;
}
