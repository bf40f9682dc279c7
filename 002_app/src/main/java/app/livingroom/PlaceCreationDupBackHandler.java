/*
 * Adapts a PlaceCreationDupActivity to BackPressListener2, so a back-press delivered to this
 * listener runs the activity's own onBackPressed.
 */
package app.livingroom;

import com.facebook.places.create.PlaceCreationDupActivity;

public final class PlaceCreationDupBackHandler implements BackPressListener2 {
   public final PlaceCreationDupActivity activity;

   public PlaceCreationDupBackHandler(PlaceCreationDupActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onBackPressed() {
      this.activity.onBackPressed();
   }
}
