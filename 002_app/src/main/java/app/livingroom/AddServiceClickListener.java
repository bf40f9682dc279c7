/*
 * Handles a tap on the add control. It first leaves edit mode on both the fragment and its adapter
 * and resets the toggle label. It then logs an entry event with the current service count. Finally
 * it navigates to the add-service screen for the fragment's page.
 */
package app.livingroom;

import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;

public final class AddServiceClickListener implements View.OnClickListener {

  public final ServiceMenuFragment fragment;

  public AddServiceClickListener(ServiceMenuFragment serviceMenuFragment) {
    this.fragment = serviceMenuFragment;
  }

  @Override
  public final void onClick(View view) {
    this.fragment.editing = false;
    ServiceMenuAdapter adapter = this.fragment.adapter;
    adapter.editing = false;
    ((BaseRecyclerAdapter) adapter).notifyDataSetChanged();
    this.fragment.editToggle.setText(2131830858);
    PageConfigStore pageConfigStore = this.fragment.pageConfigStore;
    String str = this.fragment.pageId;
    // The count stays 0 when the services list has not been loaded yet, so the event still carries
    // a value.
    int i = 0;
    if (this.fragment.services != null) {
      i = this.fragment.services.size();
    }
    AnalyticsEvent newEvent =
        PageConfigStore.newEvent(pageConfigStore, "service_item_enter_add", str);
    if (newEvent != null) {
      newEvent.putInt("number_of_services", i);
      newEvent.log();
    }
    DonationLinkHandler navigator = this.fragment.navigator;
    String str2 = "fbinternal://services_book_appointment/add_service?page_id=%s";
    navigator.navigateTo(this.fragment.getContext(),
        StringFormatUtil.formatStrLocaleSafe(str2, this.fragment.pageId));
  }
}
