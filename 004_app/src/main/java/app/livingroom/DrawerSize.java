/*
 * Pairs a minimum horizontal scale with the anchor where that scaling starts; both presets use
 * 0.96 and differ only in their anchor.
 */
package app.livingroom;

public final class DrawerSize {
   public static final DrawerSize GOLDEN_SIZE = new DrawerSize(0.96F, SheetAnchor.GOLDEN.mAnchor);
   public static final DrawerSize HALF_SIZE = new DrawerSize(0.96F, SheetAnchor.HALF.mAnchor);
   public final float scale;
   public final SnapCallback anchor;

   private DrawerSize(float scale, SnapCallback anchor) {
      this.scale = scale;
      this.anchor = anchor;
   }
}
