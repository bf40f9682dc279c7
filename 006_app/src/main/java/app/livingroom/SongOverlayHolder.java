/*
 * Pairs a song overlay's data with the label view shown for it and with the injector used to look
 * up its services; SongOverlayController creates one per overlay and fills in the view when it
 * adds the label.
 */
package app.livingroom;

import com.facebook.composer.media.ComposerMediaOverlayData;
import com.google.common.base.Preconditions;

public final class SongOverlayHolder {
   public ScopedProvider injector;
   public ComposerMediaOverlayData overlayData;
   public OverlayTextView overlayTextView;

   public SongOverlayHolder(InjectorContext injectorContext, ComposerMediaOverlayData overlayData) {
      this.injector = new ScopedProvider(3, injectorContext);
      // Rejects null overlay data at construction, so later reads of overlayData need no null
      // check.
      Preconditions.checkNotNull(overlayData);
      this.overlayData = overlayData;
   }
}
