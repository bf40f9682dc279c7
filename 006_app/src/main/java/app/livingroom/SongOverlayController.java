/*
 * Shows a song overlay label over the composer media preview and removes it when the preview
 * hides. The controller wraps the overlay data in a SongOverlayHolder, inflates the overlay
 * container from a ViewStub on the first PREVIEW_SHOWN event, and then adds or removes each
 * holder's label view. A label is added only when a boolean gate read through the holder is on,
 * the overlay data has song info, and a matching SongOverlayItem is found.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.facebook.composer.media.ComposerMediaOverlayData;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.composer.model.ExternalSongOverlayInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Controller for song overlays.
 */
public final class SongOverlayController implements AttachmentHost {
  /**
   * Holds one SongOverlayHolder when overlay data was given, otherwise none.
   */
  private final List mOverlayHolders = new ArrayList<>();
  private ComposerMediaOverlayData mOverlayData;
  public ViewGroup mOverlayContainer;
  /**
   * Inflated once into mOverlayContainer, since a ViewStub can only be inflated a single time.
   */
  public ViewStub mOverlayStub;

  public SongOverlayController(InjectorContext injectorContext, ViewStub overlayStub, ComposerMediaOverlayData overlayData) {
    ScopedProvider provider = new ScopedProvider(1, injectorContext);
    this.mOverlayStub = overlayStub;
    this.mOverlayData = overlayData;
    if (this.mOverlayData != null) {
      List list = this.mOverlayHolders;
      APAProviderShape0S0000000 shape = (APAProviderShape0S0000000) ServiceLocator.getInstance(0, 26882, provider);
      SongOverlayHolder holder;
      try {
        holder = new SongOverlayHolder(shape, this.mOverlayData);
      } finally {
      }
      list.add(holder);
    }
  }

  /**
   * Adds the song overlays to the overlay container, or removes them from it.
   */
  private void updateSongOverlays(boolean showOverlay) {
    // Does nothing before the container exists, so a hide event arriving before any show is
    // harmless.
    if (this.mOverlayContainer != null) {
      Iterator iterator = this.mOverlayHolders.iterator();
      while (iterator.hasNext()) {
        SongOverlayHolder holder = (SongOverlayHolder) iterator.next();
        boolean addOverlay = false;
        // The gate is read with false as its default, so overlays stay off whenever the flag is
        // missing.
        if (((GatekeeperStore2) ServiceLocator.getInstance(1, 49377, holder.injector)).getBoolean(732, false)) {
          if (holder.overlayData.A00 != null) {
            addOverlay = true;
          } else {
            addOverlay = false;
          }
        }
        if (addOverlay) {
          ViewGroup overlayContainer = this.mOverlayContainer;
          ComposerMediaOverlayData overlayData = holder.overlayData;
          if (showOverlay) {
            ExternalSongOverlayInfo overlayInfo = overlayData.A00;
            if (overlayInfo != null) {
              SongOverlayItem item = null;
              Context context = overlayContainer.getContext();
              Iterator iterator2 = ((SongOverlayList) ServiceLocator.getInstance(2, 17523, holder.injector)).items.iterator();
              while (true) {
                if (!iterator2.hasNext()) {
                  break;
                }
                SongOverlayItem temp = (SongOverlayItem) iterator2.next();
                if ("YOUR_SONG_APP_ID".equals(overlayInfo.A04)) {
                  item = temp;
                  break;
                }
              }
              if (item != null) {
                // Each show inflates a new label view and stores it on the holder, so the later
                // hide removes that view.
                holder.overlayTextView = (OverlayTextView) ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(2132215150, null);
                holder.overlayTextView.setText(item.getText());
                holder.overlayTextView.setBackgroundResource(2132150523);
                Drawable artistIcon = context.getResources().getDrawable(2131232088);
                // A color of -1 is opaque white, and SRC_IN tints the icon's opaque pixels white.
                artistIcon.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
                holder.overlayTextView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(2131231021), null, artistIcon, null);
                // Wraps the label's content, and a gravity of 1 centres it horizontally in the
                // frame.
                FrameLayout.LayoutParams overlayLayoutParams = new FrameLayout.LayoutParams(-2, -2);
                overlayLayoutParams.gravity = 1;
                float verticalPosition = overlayInfo.A02;
                // The label's top edge is placed at a fraction of screen height, less its minimum
                // height: a 2000 px screen, fraction 0.4 and minimum height 100 give a top margin
                // of 700 px.
                int verticalMargin = ((int) (((ScreenMetrics2) ServiceLocator.getInstance(0, 10249, holder.injector)).getScreenHeight() * verticalPosition)) - holder.overlayTextView.getMinHeight();
                int horizontalMargin = context.getResources().getDimensionPixelOffset(2132082704);
                overlayLayoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, 0);
                holder.overlayTextView.setLayoutParams(overlayLayoutParams);
                overlayContainer.addView(holder.overlayTextView);
              }
            }
          } else {
            overlayContainer.removeView(holder.overlayTextView);
          }
        }
      }
    }
  }

  @Override
  public final void onComposerEvent(ComposerEvent composerEvent) {
    if (composerEvent == ComposerEvent.PREVIEW_SHOWN && this.mOverlayData != null) {
      // The stub is inflated only on the first show; later events reuse the cached container.
      if (this.mOverlayContainer == null) {
        this.mOverlayContainer = (ViewGroup) this.mOverlayStub.inflate();
      }
      updateSongOverlays(true);
    } else if (composerEvent == ComposerEvent.PREVIEW_HIDDEN) {
      updateSongOverlays(false);
    }
  }

  @Override
  public final void onModelChanged(Object obj, Object obj2) {
  }
}
