/*
 * Holds the validated arguments for creating the first sheet. The initial map state, the sheet
 * config and the adapter are required, and the config may not have a close button.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class SheetInitParams {
   public final MapState initialMapState;
   public final SheetParams config;
   public final DrawerAdapter adapter;
   public final PlacesMapCallbacks mapCallbacks;
   public final List callbacks;
   public final OverlayState layoutParams;
   public final List stateListeners;
   public final boolean animated;
   public final int initialDelayMs;

   public SheetInitParams(MapState initialMapState, SheetParams config, DrawerAdapter adapter, PlacesMapCallbacks mapCallbacks, List callbacks, OverlayState layoutParams, List stateListeners, boolean animated, int initialDelayMs) {
      // These are checked before checkArgument so that reading hasCloseButton cannot hit a null
      // config; if any one is missing, an IllegalArgumentException is thrown.
      if(initialMapState != null && config != null && adapter != null) {
         Preconditions.checkArgument(!config.hasCloseButton, "Initial Drawer can\'t have close button.");
         this.initialMapState = initialMapState;
         this.config = config;
         this.adapter = adapter;
         this.mapCallbacks = mapCallbacks;
         // Null lists become empty ones so that readers can iterate without null checks; non-null
         // lists are kept as given, not copied.
         if(callbacks == null) {
            callbacks = new ArrayList();
         }

         this.callbacks = callbacks;
         // mapCallbacks and layoutParams may stay null.
         this.layoutParams = layoutParams;
         if(stateListeners == null) {
            stateListeners = new ArrayList();
         }

         this.stateListeners = stateListeners;
         this.animated = animated;
         this.initialDelayMs = initialDelayMs;
      } else {
         throw new IllegalArgumentException("initial MapState, DrawerConfig, and DrawerAdapter must be provided to MapDrawerController on init");
      }
   }
}
