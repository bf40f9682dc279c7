/*
 * A dialog button listener that closes the home edit screen without setting a result, whichever
 * button index it receives.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.places.create.home.HomeEditActivity;

public final class HomeEditCancelListener implements DialogInterface.OnClickListener {
   public final HomeEditActivity activity;

   public HomeEditCancelListener(HomeEditActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.activity.finish();
   }
}
