/*
 * Opens the edit screen for one service. It first logs an entry event carrying the current service
 * count. It then navigates to the edit route built from the fragment's page id and the given
 * service id; the position argument is not used.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;

public final class EditServiceClickListener implements ServiceActionListener {
  public final ServiceMenuFragment fragment;

  public EditServiceClickListener(ServiceMenuFragment serviceMenuFragment) {
    this.fragment = serviceMenuFragment;
  }

  @Override
  public final void onEditRequested(String str, int i) {
    PageConfigStore pageConfigStore = this.fragment.pageConfigStore;
    String str2 = this.fragment.pageId;
    // Stays zero when the services list has not been loaded.
    int i2 = 0;
    if (this.fragment.services != null) {
      i2 = this.fragment.services.size();
    }
    AnalyticsEvent newEvent =
        PageConfigStore.newEvent(pageConfigStore, "service_item_enter_edit", str2);
    if (newEvent != null) {
      newEvent.putInt("number_of_services", i2);
      newEvent.log();
    }
    DonationLinkHandler navigator = this.fragment.navigator;
    String str3 =
        "fbinternal://services_book_appointment/edit_service?page_id=%s&service_id=%s";
    navigator.navigateTo(this.fragment.getContext(),
        StringFormatUtil.formatStrLocaleSafe(str3, this.fragment.pageId, str));
  }
}
