/*
 * Holds one sheet's views, config and anchor state for the sheet controller's stack. The
 * constructor links the adapter to the controller and builds a DrawerScaler. attachDrawerViews
 * then builds the content view and its rounded container inside an existing drawer view. show,
 * hide and showDefaultAnchor snap the drawer and remember which anchor to return to. destroy
 * clears the views and callbacks, and later calls are skipped through the destroyed flag.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;

import java.util.ArrayList;

public final class SheetState {
   /**
    * This value is static and shared. The constructor lowers it to 114 when a gatekeeper is off,
    * and nothing here raises it again, so every later sheet and scaler sees the lower value.
    */
   public static int defaultDrawerHeightDp = 190;
   /**
    * Zero means there is no drag to report; PositionChangeListener measures from this value and
    * resets it.
    */
   public long lastDragTime;
   public View headerView;
   public View contentView;
   public SheetDrawerView drawerView;
   public LithoView lithoView;
   public AvatarView containerLayout;
   public boolean destroyed;
   /**
    * This is the cache for findNearestAnchor, and nothing in this class clears it.
    */
   private Pair cachedClosestAnchor;
   /**
    * These one-shot listeners run and are cleared on the next anchor change; destroy also clears
    * them.
    */
   public final ArrayList pendingCallbacks = new ArrayList<>();
   public final Clock2 clock;
   public Context context;
   public SheetParams config;
   public final int cornerRadiusPx;
   public SheetListener anchorListener;
   public final MapSheetController controller;
   public DrawerAdapter adapter;
   /**
    * This is the anchor that show returns to; hide first saves the drawer's anchor here.
    */
   public SnapCallback currentAnchor;
   public ArrayList anchors;
   public final DrawerScaler scaler;

   public SheetState(InjectorContext injector, MapSheetController controller, SheetParams config, DrawerAdapter adapter) {
      this(injector, ContextProvider.get(injector), (GatekeeperStore) ServiceLocator.get(0, 41425, injector), controller, config, adapter);
   }

   public SheetState(InjectorContext injector, Context context, GatekeeperStore gatekeepers, MapSheetController controller, SheetParams config, DrawerAdapter adapter) {
      this.clock = ClockProvider.getMonotonicClock(injector);
      Preconditions.checkNotNull(config, "DrawerConfig must not be null!");
      this.context = context;
      // This runs before the scaler is built, so the scaler's peekPx uses the updated height.
      if(!((Gatekeeper)gatekeepers).isEnabled(281659660304786L)) {
         defaultDrawerHeightDp = 114;
      }

      this.config = config;
      this.cornerRadiusPx = this.context.getResources().getDimensionPixelOffset(2132082696);
      this.anchorListener = config.anchorListener;
      this.controller = controller;
      adapter.controller = controller;
      this.adapter = adapter;
      SheetParams params = this.config;
      this.currentAnchor = params.defaultAnchor;
      this.anchors = new ArrayList<>(params.anchors);
      int defaultPaddingPx = DimensionUtil2.dpToPx(context, 16.0F);
      int fixedPaddingPx = config.fixedPaddingPx;
      // A fixedPaddingPx of zero means the 16dp default applies, while a value of 24 gives a 24px
      // top padding; the bottom padding is always the default.
      int paddingTopPx = fixedPaddingPx != 0 ? fixedPaddingPx : defaultPaddingPx;
      // Feature-backed adapters scale from the HALF anchor, and all others from GOLDEN.
      this.scaler = new DrawerScaler(this.context, this.adapter.isFeatureBacked() ? DrawerSize.HALF_SIZE : DrawerSize.GOLDEN_SIZE, gatekeepers, paddingTopPx, defaultPaddingPx);
   }

   // Returns the anchor with the smallest height not above the drawer's height, and that height.
   public static Pair findNearestAnchor(SheetState sheet) {
      // drawerView and contentView must be set. A 1000px drawer with anchors at 800, 400 and 1200
      // yields the 400 anchor and 400. If no anchor is below 1000, the first anchor and 1000 are
      // returned, and equal heights keep the earlier anchor.
      if(sheet.cachedClosestAnchor == null) {
         SnapCallback nearest = (SnapCallback)sheet.anchors.get(0);
         int height = sheet.drawerView.getHeight();

         for(SnapCallback anchor : (ArrayList<SnapCallback>)sheet.anchors) {
            int min = Math.min(height, anchor.toPx(sheet.contentView, sheet.drawerView.getHeight()));
            if(height == min) {
               anchor = nearest;
            }

            height = min;
            nearest = anchor;
         }

         sheet.cachedClosestAnchor = new Pair<>(nearest, height);
      }

      return sheet.cachedClosestAnchor;
   }

   public static void attachDrawerViews(SheetState sheet) {
      DrawerAdapter adapter = sheet.adapter;
      adapter.released = false;
      View view = adapter.createView();
      adapter.v = view;
      sheet.contentView = view;
      // A view without layout params is given MATCH_PARENT in both directions.
      if(view.getLayoutParams() == null) {
         view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      }

      view.measure(view.getLayoutParams().width, view.getLayoutParams().height);
      AvatarView container = new AvatarView(sheet.context);
      sheet.containerLayout = container;
      float radius = sheet.cornerRadiusPx;
      container.setCornerRadii(radius, radius, 0.0F, 0.0F);
      // The container shares the content's layout params, so it takes the same size.
      container.setLayoutParams(sheet.contentView.getLayoutParams());
      ViewTintHelper.applyTint(sheet.containerLayout, -1);
      // Outline clipping and elevation need API 21, so older devices get only the corner radii.
      if(Build.VERSION.SDK_INT >= 21) {
         sheet.containerLayout.setOutlineProvider(new SheetOutlineProvider(sheet));
         sheet.containerLayout.setClipToOutline(true);
         sheet.containerLayout.setElevation(sheet.context.getResources().getDimensionPixelOffset(2132082696));
      }

      ViewTintHelper.applyTint(sheet.contentView, -1);
      sheet.containerLayout.addView(sheet.contentView);
      if(sheet.config.hasCloseButton) {
         AvatarView parent = sheet.containerLayout;
         FrameLayout closeButton = new FrameLayout(sheet.context);
         ImageView icon = new ImageView(sheet.context);
         Resources resources = sheet.context.getResources();
         icon.setImageDrawable(resources.getDrawable(2132148556, sheet.context.getTheme()));
         closeButton.addView(icon);
         int padding = resources.getDimensionPixelOffset(2132082706);
         closeButton.setPadding(padding, padding, padding, padding);
         int iconWidth = resources.getDimensionPixelOffset(2132082704);
         // The button is the icon size plus padding on both sides, so padding 8 and an icon of 24
         // give 40 by 40.
         int doublePadding = padding << 1;
         int buttonHeight = doublePadding + resources.getDimensionPixelOffset(2132082704);
         FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(iconWidth + doublePadding, buttonHeight);
         // Gravity.TOP | Gravity.END
         params.gravity = 8388661;
         closeButton.setLayoutParams(params);
         // The listener is given the button so it can disable it after a tap.
         closeButton.setOnClickListener(new CloseButtonClickListener(sheet, closeButton));
         parent.addView(closeButton);
      }

      sheet.drawerView.addView(sheet.containerLayout);
   }

   public final void destroy() {
      this.destroyed = true;
      // Views are removed before drawerView is nulled, and the adapter is reset before it is
      // dropped. Afterwards both are null, which is why hide, show and showDefaultAnchor check
      // destroyed first.
      this.drawerView.removeAllViews();
      this.drawerView = null;
      this.headerView = null;
      this.lithoView = null;
      this.adapter.reset();
      this.contentView = null;
      this.containerLayout = null;
      this.adapter = null;
      this.pendingCallbacks.clear();
   }

   public final void hide(boolean animate) {
      boolean wasDestroyed = this.destroyed;
      if(!wasDestroyed) {
         SheetDrawerView drawer = this.drawerView;
         SnapCallback anchor = drawer.anchor;
         // A drawer with no anchor leaves the saved anchor unchanged.
         if(anchor != null) {
            this.currentAnchor = anchor;
         }

         SnapCallback hiddenAnchor = SheetAnchor.HIDDEN.mAnchor;
         if(!wasDestroyed) {
            drawer.snapTo(hiddenAnchor, animate);
         }

         this.adapter.refreshIfVisible(false);
      }
   }

   public final void show(boolean animate) {
      boolean wasDestroyed = this.destroyed;
      if(!wasDestroyed) {
         SnapCallback anchor = this.currentAnchor;
         if(!wasDestroyed) {
            this.drawerView.snapTo(anchor, animate);
         }

         this.adapter.refreshIfVisible(true);
         // The scale is reapplied for the current drawer height, but its range stays fixed from
         // the first call.
         if(this.config.scalesContent) {
            DrawerScaler scaler = this.scaler;
            View view = this.contentView;
            SheetDrawerView drawer = this.drawerView;
            scaler.applyScale(view, drawer, drawer.getHeight(), this.anchors);
         }
      }
   }

   public final void showDefaultAnchor(boolean animate) {
      boolean wasDestroyed = this.destroyed;
      if(!wasDestroyed) {
         // This resets the saved anchor, so a later show also uses the default; unlike show, it
         // does not refresh the adapter.
         SnapCallback anchor = this.currentAnchor = this.config.defaultAnchor;
         if(!wasDestroyed) {
            this.drawerView.snapTo(anchor, animate);
         }
      }
   }

   public final boolean isAnchorAboveCurrent(SnapCallback anchor, SheetState other, int otherHeight) {
      SheetDrawerView drawer = this.drawerView;
      SnapCallback current = drawer.anchor;
      if(current != null && anchor != null) {
         // The current anchor is measured against this sheet, and the given anchor against the
         // other sheet's content view and height; a current 600px with a given 800px returns true.
         int currentPx = current.toPx(this.contentView, drawer.getHeight());
         return anchor.toPx(other.contentView, otherHeight) > currentPx;
      } else {
         Logger2.warn("DrawerController", "getCurrentAnchor() or given anchor were null during execution!");
         return false;
      }
   }
}
