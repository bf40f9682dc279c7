/*
 * Handles a tap on a search title bar's search control. It logs a search event through a service
 * from the bar's injector, using a fixed event id and a string from the string table. It then asks
 * a SearchNavigator to navigate, passing the default visibility state and an empty Bundle.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class SearchClickListener implements View.OnClickListener {

  public final SearchTitleBar view;

  /**
   * Private, so instances can only be made from inside this class.
   */
  private SearchClickListener(SearchTitleBar view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    EventBus5 logEvent =
      (EventBus5) ServiceLocator.getService(2, 33289, view.injector);
    String ownerId = StringTable.getString(565);

    logEvent.logEvent(
      391724414624676L,
      ownerId,
      true /* Boolean */,
      "Search");

    SearchNavigator scopeAware =
      (SearchNavigator) ServiceLocator.getService(4, 33296, view.injector);
    WeakReference<Fragment> fragmentWeakReference = null;
    scopeAware.navigate(
      fragmentWeakReference.get(),
      VisibilityState2.DEFAULT,
      new Bundle());
  }
}
