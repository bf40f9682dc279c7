/*
 * Handles a tap on the city field during home creation: it logs the tap, lets the activity prepare
 * for leaving to a picker, then opens CityPickerActivity for a result, seeded with the model's
 * current location.
 */
package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.content.SecureContextHelper;
import com.facebook.places.create.citypicker.CityPickerActivity;
import com.facebook.places.create.home.HomeActivity;
import com.facebook.places.create.home.HomeCreationActivity;

public final class HomeCreationCityClickListener implements View.OnClickListener {
   public final HomeCreationActivity activity;

   public HomeCreationCityClickListener(HomeCreationActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      HomeLogger analyticsLogger = ((HomeActivity)this.activity).getLogger();
      analyticsLogger.analytics.reportEvent(HomeLogger.newEvent(analyticsLogger, HomeLogger.formatEventName(analyticsLogger, "home_%s_city_tapped")));
      HomeActivity activity = this.activity;
      activity.prepareForPicker();
      Intent intent = new Intent(activity, CityPickerActivity.class);
      // The picker gets the current location as its starting point, and request code 12 in the
      // next call is how the activity recognises the city that comes back.
      intent.putExtra("extra_location", activity.model.location);
      ((SecureContextHelper)ServiceLocator.getInstance(0, 17026, activity.injector)).startActivityForResult(intent, 12, activity);
   }
}
