package app.livingroom;

import android.view.View;

/**
 * Clicks reach a listener only when one is set on AvatarButtonComponent. Otherwise they are
 * dropped.
 */
public interface AvatarClickListener {
  /**
   * This is called when an AvatarButton is clicked.
   * @param view The view that was clicked.
   * @param showBorder The current state of the showBorder property.
   */
  void onAvatarClick(View view, boolean showBorder);
}
