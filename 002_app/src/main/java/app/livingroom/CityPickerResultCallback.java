/*
 * Receives the loaded city list, stores it on the city picker activity and gives the list adapter
 * an immutable copy so the rows redraw; a failure is ignored.
 */
package app.livingroom;

import com.facebook.places.create.citypicker.CityPickerActivity;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class CityPickerResultCallback implements ResultCallback6 {
   public final CityPickerActivity activity;

   public CityPickerResultCallback(CityPickerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFailure(Throwable throwable) {
   }

   @Override
   public final void onSuccess(Object result) {
      ArrayList cities = (ArrayList)result;
      CityPickerActivity activity = this.activity;
      activity.cities = cities;
      CityListAdapter adapter = activity.adapter;
      // ImmutableList.copyOf snapshots the list and rejects null elements, so later changes to
      // activity.cities do not reach the adapter until it is copied again.
      adapter.items = ImmutableList.copyOf(cities);
      adapter.notifyDataSetChanged();
      this.activity.adapter.notifyDataSetChanged();
   }
}
