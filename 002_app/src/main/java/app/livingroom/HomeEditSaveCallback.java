/*
 * Handles the save result for the home edit screen. A true result logs an updated event and closes
 * the screen with RESULT_OK, while false or a failure goes to the activity's shared save-failure
 * handler.
 */
package app.livingroom;

import com.facebook.places.create.home.HomeActivity;
import com.facebook.places.create.home.HomeEditActivity;

public final class HomeEditSaveCallback implements ResultCallback6 {
   public final HomeEditActivity activity;

   public HomeEditSaveCallback(HomeEditActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFailure(Throwable throwable) {
      HomeEditActivity.handleSaveFailure(this.activity, throwable);
   }

   @Override
   public final void onSuccess(Object result) {
      if ((Boolean)result) {
         HomeEditActivity activity = this.activity;
         HomeLogger analyticsLogger = ((HomeActivity)activity).getLogger();
         analyticsLogger.analytics.reportEvent(HomeLogger.newEvent(analyticsLogger, "home_edit_updated"));
         activity.setResult(-1, null);
         activity.finish();
         return;
      }
      // A false result carries no throwable, so null is passed in its place.
      HomeEditActivity.handleSaveFailure(this.activity, null);
   }
}
