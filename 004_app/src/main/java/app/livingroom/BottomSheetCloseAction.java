/*
 * Runnable used as a bottom sheet's dismiss callback; when run, it clears the sheet-open flag of
 * PlacePreviewActionRow through the component context it holds.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

public final class BottomSheetCloseAction implements Runnable {
   public static final String ORIGINAL_NAME = "com.facebook.entitypreview.place.PlacePreviewActionRowSpec$1";
   public final ComponentContext componentContext;

   public BottomSheetCloseAction(ComponentContext componentContext) {
      this.componentContext = componentContext;
   }

   @Override
   public final void run() {
      PlacePreviewActionRow.setBottomSheetOpen(this.componentContext, false);
   }
}
