/*
 * A dialog button listener that resets the model's city name and id to originalCity, which was
 * saved when the edit form loaded, then redraws the city display.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.places.create.home.HomeActivity;
import com.facebook.places.create.home.HomeEditActivity;

public final class HomeEditRevertListener implements DialogInterface.OnClickListener {
   public final HomeEditActivity activity;

   public HomeEditRevertListener(HomeEditActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // originalCity is assigned only when the load returned a location.
      HomeEditActivity activity = this.activity;
      ((HomeActivity)activity).model.cityName = activity.originalCity.getString(310);
      activity = this.activity;
      ((HomeActivity)activity).model.cityId = Long.parseLong(activity.originalCity.getString(231));
      this.activity.refreshCity();
   }
}
