/*
 * Scales a sheet's drawer horizontally as it is dragged, from a minimum scale at one anchor up to
 * full width a short distance higher. The first applyScale call fixes the scale range once through
 * initScaleRange and updateAnchorBounds, using the anchors' pixel heights. Later calls map the
 * drawer's visible height onto that range linearly and clamp it outside the range.
 */
package app.livingroom;

import android.content.Context;
import android.os.Build;
import android.view.View;

import java.util.ArrayList;

public final class DrawerScaler {
   /**
    * These are the pixel heights of the highest, lowest and second-lowest distinct anchors, filled
    * in by updateAnchorBounds.
    */
   public int maxAnchorPx;
   public int secondMinAnchorPx;
   public int minAnchorPx;
   private float scaleMultiplier;
   private float progressStart;
   private int startPx;
   private int endPx;
   private SnapCallback targetAnchor;
   private SnapCallback highestAnchor;
   private ArrayList lastAnchors;
   private boolean initialized;
   private final float minScale;
   private final SnapCallback scaleAnchor;
   private final int scaleRangePx;
   public int peekPx;
   public int paddingTopPx;
   public int paddingBottomPx;
   public GatekeeperStore experiments;

   public DrawerScaler(Context context, DrawerSize size, GatekeeperStore experiments, int paddingTopPx, int paddingBottomPx) {
      this.minScale = size.scale;
      this.scaleAnchor = size.anchor;
      this.scaleRangePx = DimensionUtil2.dpToPx(context, 30.0F);
      // This is read from SheetState's static default when the scaler is built, so it reflects any
      // change made to that value before construction.
      this.peekPx = DimensionUtil2.dpToPx(context, SheetState.defaultDrawerHeightDp);
      this.paddingTopPx = paddingTopPx;
      this.paddingBottomPx = paddingBottomPx;
      this.experiments = experiments;
   }

   public static void updateAnchorBounds(DrawerScaler scaler, View view, int height, ArrayList anchors) {
      ArrayList last = scaler.lastAnchors;
      // Only the first list, or a list equal to it, is processed; a different list leaves the
      // earlier bounds in place.
      if(last != null && !last.equals(anchors)) {
         return;
      }

      scaler.lastAnchors = anchors;
      scaler.highestAnchor = (SnapCallback)anchors.get(0);
      scaler.maxAnchorPx = scaler.highestAnchor.toPx(view, height);
      scaler.minAnchorPx = Integer.MAX_VALUE;
      scaler.secondMinAnchorPx = Integer.MAX_VALUE;
      SnapCallback target = DefaultAnchor.FULL;

      for(SnapCallback anchor : (ArrayList<SnapCallback>)anchors) {
         int px = anchor.toPx(view, height);
         // This picks the lowest anchor above startPx, capped at FULL's height; among anchors of
         // equal height the later one wins.
         if(px > scaler.startPx && px <= target.toPx(view, height)) {
            target = anchor;
         }

         if(px > scaler.highestAnchor.toPx(view, height)) {
            scaler.highestAnchor = anchor;
            scaler.maxAnchorPx = px;
         }

         // Duplicate heights don't fill the second slot: with heights 300, 300 and 500, min
         // becomes 300 and second becomes 500.
         int min = scaler.minAnchorPx;
         if(px < min) {
            scaler.secondMinAnchorPx = min;
            scaler.minAnchorPx = px;
         } else if(px < scaler.secondMinAnchorPx && px != min) {
            scaler.secondMinAnchorPx = px;
         }
      }

      scaler.targetAnchor = target;
   }

   public static void initScaleRange(DrawerScaler scaler, View view, int height, ArrayList anchors) {
      if(!scaler.initialized) {
         scaler.startPx = scaler.scaleAnchor.toPx(view, height);
         updateAnchorBounds(scaler, view, height, anchors);
         int targetPx = scaler.targetAnchor.toPx(view, height);
         int start = scaler.startPx;
         // Example: with startPx 500, 30dp at 90px and a target of 1200, endPx is 590 and
         // progressStart about 0.847; with minScale 0.96 the multiplier is about 0.262.
         scaler.endPx = Math.min(targetPx, scaler.scaleRangePx + start);
         float progress = scaler.progressStart = (float)start / scaler.endPx;
         scaler.scaleMultiplier = (1.0F - scaler.minScale) / (1.0F - progress);
         scaler.initialized = true;
      }
   }

   public static void setCornerRadius(AvatarView view, float radius) {
      view.setCornerRadii(radius, radius, 0.0F, 0.0F);
      if(Build.VERSION.SDK_INT >= 21) {
         view.setOutlineProvider(new FloatRoundRectOutlineProvider(radius));
      }
   }

   public final void applyScale(View view, SheetDrawerView drawer, int drawerHeight, ArrayList anchors) {
      initScaleRange(this, view, drawerHeight, anchors);
      if(!this.highestAnchor.equals(this.scaleAnchor) && this.startPx <= this.endPx) {
         // This is the drawer height minus the content view's top offset.
         int visiblePx = drawer.getHeight() - view.getTop();
         if(visiblePx > this.startPx && visiblePx < this.endPx) {
            // The map is linear: with the numbers above, visiblePx 545 gives (545/590 - 0.847) *
            // 0.262 + 0.96, about 0.98. It reaches exactly 1 at endPx and minScale at startPx.
            drawer.setScaleX(((float)visiblePx / this.endPx - this.progressStart) * this.scaleMultiplier + this.minScale);
            return;
         }

         float scaleX = drawer.getScaleX();
         // Outside the range the scale is clamped, and it is set only when it differs from the
         // current value.
         if(visiblePx <= this.startPx && scaleX != this.minScale) {
            drawer.setScaleX(this.minScale);
            return;
         }

         if(visiblePx >= this.endPx && scaleX != 1.0F) {
            drawer.setScaleX(1.0F);
         }
      }
   }
}
