/*
 * Turns a tap in the country popup into a CountrySelectedAction for the owner's handler, then
 * closes the popup.
 */
package app.livingroom;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import java.util.Locale;
import com.facebook.litho.EventHandler;

public final class CountryItemClickListener implements AdapterView.OnItemClickListener {

  public final ListPopupWindow popupWindow;
  public final EventHandler eventHandler;

  public CountryItemClickListener(
          EventHandler eventHandler,
          ListPopupWindow window
  ) {
    this.eventHandler = eventHandler;
    this.popupWindow = window;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The position is used as an index into the same ISO country array the popup was built from,
    // so position 0 maps to the first ISO code.
    String countryCode = Locale.getISOCountries()[position];

    final CountrySelectedAction action = new CountrySelectedAction(countryCode);
    eventHandler.dispatch(action);

    // Dismissal comes after the dispatch, so the handler runs while the popup is still showing.
    popupWindow.dismiss();
  }
}
