/*
 * Takes an asynchronously resolved location and copies its city id and name into the home model,
 * then redraws the city display; a null result or a failure leaves the model unchanged.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.places.create.home.HomeActivity;
import com.facebook.places.create.home.HomeCreationActivity;

public final class HomeCreationLocationCallback implements ResultCallback6 {
   public final HomeCreationActivity activity;

   public HomeCreationLocationCallback(HomeCreationActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFailure(Throwable throwable) {
   }

   @Override
   public final void onSuccess(Object result) {
      GSTModelShape1S0000000 location = (GSTModelShape1S0000000)result;
      // The id field must hold a decimal string, or Long.parseLong throws NumberFormatException.
      if (location != null) {
         ((HomeActivity)this.activity).model.cityId = Long.parseLong(location.getString(231));
         ((HomeActivity)this.activity).model.cityName = location.getString(310);
         this.activity.refreshCity();
      }
   }
}
