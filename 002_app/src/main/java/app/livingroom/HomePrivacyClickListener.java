/*
 * On a tap of the privacy control, logs an analytics event, lets the activity prepare for leaving,
 * and opens PrivacyPickerActivity for a result, passing along the model's current privacy option.
 */
package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.content.SecureContextHelper;
import com.facebook.places.create.home.HomeActivity;
import com.facebook.places.create.privacypicker.PrivacyPickerActivity;

public final class HomePrivacyClickListener implements View.OnClickListener {
   public final HomeActivity activity;

   public HomePrivacyClickListener(HomeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      HomeLogger analyticsLogger = (HomeLogger)ServiceLocator.getInstance(1, 24824, this.activity.injector);
      analyticsLogger.analytics.reportEvent(HomeLogger.newEvent(analyticsLogger, HomeLogger.formatEventName(analyticsLogger, "home_%s_privacy_tapped")));
      HomeActivity activity = this.activity;
      activity.prepareForPicker();
      Intent intent = new Intent(activity, PrivacyPickerActivity.class);
      // The current option travels as a model extra under extra_initial_privacy. Request code 13
      // in the next call keeps this result apart from the city picks, which use 12 and 1.
      IntentExtras.putModel(intent, "extra_initial_privacy", activity.model.privacy);
      ((SecureContextHelper)ServiceLocator.getInstance(0, 17026, activity.injector)).startActivityForResult(intent, 13, activity);
   }
}
