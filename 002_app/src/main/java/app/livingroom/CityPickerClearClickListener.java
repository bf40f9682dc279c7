/*
 * On click, ends the city picker, reaching the activity through the binder's field, and hands the
 * caller a cleared-location signal instead of a picked city.
 */
package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.places.create.citypicker.CityPickerActivity;

public final class CityPickerClearClickListener implements View.OnClickListener {
   public final CityPickerClearBinder binder;

   public CityPickerClearClickListener(CityPickerClearBinder binder) {
      this.binder = binder;
   }

   @Override
   public final void onClick(View v) {
      CityPickerActivity activity = this.binder.activity;
      Intent intent = new Intent();
      intent.putExtra("extra_cleared_location", true);
      // -1 is Activity.RESULT_OK, and the only extra is extra_cleared_location set to true, so the
      // caller learns that the location was cleared rather than chosen.
      activity.setResult(-1, intent);
      activity.finish();
   }
}
