/*
 * A dialog button listener that puts originalName, the name captured when the edit form loaded,
 * back into the name field, whichever button index arrives.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.places.create.home.HomeActivity;
import com.facebook.places.create.home.HomeEditActivity;

public final class HomeEditNameResetListener implements DialogInterface.OnClickListener {
   public final HomeEditActivity activity;

   public HomeEditNameResetListener(HomeEditActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      HomeEditActivity activity = this.activity;
      ((HomeActivity)activity).nameField.setText(activity.originalName);
   }
}
