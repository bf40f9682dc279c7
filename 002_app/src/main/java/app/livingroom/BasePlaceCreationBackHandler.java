/*
 * Adapts a BasePlaceCreationActivity to BackPressListener2, so a back-press delivered to this
 * listener runs the activity's own onBackPressed.
 */
package app.livingroom;

import com.facebook.places.create.BasePlaceCreationActivity;

public final class BasePlaceCreationBackHandler implements BackPressListener2 {
   public final BasePlaceCreationActivity activity;

   public BasePlaceCreationBackHandler(BasePlaceCreationActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onBackPressed() {
      this.activity.onBackPressed();
   }
}
