/*
 * Reports a tap on the slideshow tile to the tray's mediaCallbacks, ignoring taps once unbind has
 * cleared the controller's media.
 */
package app.livingroom;

import android.view.View;

public final class SlideshowClickListener implements View.OnClickListener {

  public final SlideshowAttachmentViewController owner;

  public SlideshowClickListener(SlideshowAttachmentViewController owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    if (owner.media != null) {
      owner.host.owner.mediaCallbacks.onSlideshowTapped();
    }
  }
}
