/*
 * Configuration for one sheet: its anchor list, the default anchor, an optional anchor listener,
 * flags for back, close, tap, drag and scaling behaviour, an anchor scale and a fixed top padding.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.List;

public final class SheetParams {
   public final List anchors;
   /**
    * This is the only mutable field; SheetState copies it when built, so later changes don't reach
    * sheets that already exist.
    */
   public SheetListener anchorListener;
   public final SnapCallback defaultAnchor;
   public final boolean popsStackOnBack;
   public final boolean hasCloseButton;
   public final boolean scalesContent;
   public final boolean snapsToAnchor;
   public final boolean closesOnBack;
   public final boolean closeOnTap;
   public final boolean animatesDrag;
   public final float anchorScale;
   public final int fixedPaddingPx;
   public final boolean resetsOnDismiss;

   public SheetParams(List anchors, SnapCallback defaultAnchor, SheetListener anchorListener, boolean popsStackOnBack, boolean hasCloseButton, boolean scalesContent, boolean snapsToAnchor, boolean closesOnBack, boolean closeOnTap, boolean animatesDrag, boolean resetsOnDismiss, float anchorScale, int fixedPaddingPx) {
      Preconditions.checkNotNull(anchors);
      boolean hasAnchors;
      if(!anchors.isEmpty()) {
         hasAnchors = true;
      } else {
         hasAnchors = false;
      }

      // A null or empty anchor list, or a null default anchor, fails here; nothing checks that the
      // default anchor is in the list.
      Preconditions.checkArgument(hasAnchors);
      Preconditions.checkNotNull(defaultAnchor);
      // This is a read-only view of the caller's list, so changes the caller makes still show
      // through.
      this.anchors = Collections.unmodifiableList(anchors);
      this.anchorListener = anchorListener;
      this.defaultAnchor = defaultAnchor;
      this.popsStackOnBack = popsStackOnBack;
      this.hasCloseButton = hasCloseButton;
      this.scalesContent = scalesContent;
      this.snapsToAnchor = snapsToAnchor;
      this.closesOnBack = closesOnBack;
      this.closeOnTap = closeOnTap;
      this.animatesDrag = animatesDrag;
      this.anchorScale = anchorScale;
      this.fixedPaddingPx = fixedPaddingPx;
      this.resetsOnDismiss = resetsOnDismiss;
   }
}
