/*
 * Routes a tab click to OfferTabLayout.setSelected using the tab's TabType tag, then tells the
 * registered fragment which tab was chosen and whether the selection changed.
 */
package app.livingroom;

import android.view.View;

import com.facebook.offers.fragment.OfferDetailPageFragment;

public final class TabClickListener implements View.OnClickListener {
   public final OfferTabLayout tabs;

   public TabClickListener(OfferTabLayout tabs) {
      this.tabs = tabs;
   }

   @Override
   public final void onClick(View v) {
      boolean changed;
      // Read before setSelected runs, because that call marks the clicked view selected.
      if(!v.isSelected()) {
         changed = true;
      } else {
         changed = false;
      }

      this.tabs.setSelected((TabType)v.getTag());
      OfferDetailPageFragment listener = this.tabs.fragment;
      if(listener != null) {
         listener.onTabSelected((TabType)v.getTag(), changed);
      }

   }
}
