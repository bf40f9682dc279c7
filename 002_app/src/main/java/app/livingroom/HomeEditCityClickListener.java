/*
 * Opens CityPickerActivity from the home edit screen, passing the model's current location after
 * the activity prepares for leaving. Unlike the creation flow, it logs no analytics event.
 */
package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.content.SecureContextHelper;
import com.facebook.places.create.citypicker.CityPickerActivity;
import com.facebook.places.create.home.HomeActivity;
import com.facebook.places.create.home.HomeEditActivity;

public final class HomeEditCityClickListener implements View.OnClickListener {
   public final HomeEditActivity activity;

   public HomeEditCityClickListener(HomeEditActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      HomeActivity activity = this.activity;
      activity.prepareForPicker();
      Intent intent = new Intent(activity, CityPickerActivity.class);
      // Request code 1, used by the next call, tags the returned city as this screen's pick.
      intent.putExtra("extra_location", activity.model.location);
      ((SecureContextHelper)ServiceLocator.getInstance(0, 17026, activity.injector)).startActivityForResult(intent, 1, activity);
   }
}
