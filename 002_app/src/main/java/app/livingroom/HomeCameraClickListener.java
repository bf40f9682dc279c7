/*
 * On a tap, reports an analytics event through a logger taken from the activity's injector, then
 * either starts picking a photo or, when one is already set, shows the photo options.
 */
package app.livingroom;

import android.view.View;

import com.facebook.places.create.home.HomeActivity;

public final class HomeCameraClickListener implements View.OnClickListener {
   public final HomeActivity activity;

   public HomeCameraClickListener(HomeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      HomeLogger analyticsLogger = (HomeLogger)ServiceLocator.getInstance(1, 24824, this.activity.injector);
      analyticsLogger.analytics.reportEvent(HomeLogger.newEvent(analyticsLogger, HomeLogger.formatEventName(analyticsLogger, "home_%s_camera_icon_tapped")));
      HomeActivity activity = this.activity;
      // A null photoUri means the model has no photo yet, so there is nothing to offer options
      // for.
      if (activity.model.photoUri == null) {
         HomeActivity.pickPhoto(activity);
      } else {
         HomeActivity.showPhotoOptions(activity);
      }
   }
}
