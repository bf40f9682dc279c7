/*
 * Adapts a CityPickerActivity to BackPressListener2, so each back-press delivered to this listener
 * calls straight through to the activity's onBackPressed.
 */
package app.livingroom;

import com.facebook.places.create.citypicker.CityPickerActivity;

public final class CityPickerBackHandler implements BackPressListener2 {
   public final CityPickerActivity activity;

   public CityPickerBackHandler(CityPickerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onBackPressed() {
      this.activity.onBackPressed();
   }
}
