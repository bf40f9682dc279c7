/*
 * Handles the slideshow tile's remove button: when media is bound, it copies the composer session
 * id into the controller's imageLoadingHelper and then asks the tray's mediaCallbacks for an edit.
 */
package app.livingroom;

import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

public final class SlideshowEditClickListener implements View.OnClickListener {

  public final SlideshowAttachmentViewController owner;

  public SlideshowEditClickListener(SlideshowAttachmentViewController owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    if (owner.media != null) {
      // Throws if the weakly held composer model holder has been collected.
      ComposerModelHolder modelHolder = (ComposerModelHolder) Preconditions
          .checkNotNull(owner.ownerRef.get());
      // Set before the callback so the image helper carries the current session during the edit.
      owner.imageLoadingHelper.sessionId = ((ComposerModelImpl) modelHolder.getComposerModel()).getSessionId();
      owner.host.owner.mediaCallbacks.onEditRequested();
    }
  }
}
