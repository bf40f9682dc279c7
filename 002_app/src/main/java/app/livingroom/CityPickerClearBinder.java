/*
 * Each time a view is bound, finds one child inside it by resource id and makes tapping that child
 * end the city picker with a cleared-location result.
 */
package app.livingroom;

import android.view.View;

import com.facebook.places.create.citypicker.CityPickerActivity;

public final class CityPickerClearBinder implements ViewBinder {
   public final CityPickerActivity activity;

   public CityPickerClearBinder(CityPickerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void bindView(View view) {
      view.findViewById(2131300820).setOnClickListener(new CityPickerClearClickListener(this));
   }
}
