/*
 * A linear layout holding two text tabs, online and in-store, inflated from a layout resource by
 * every constructor. setTabTypes labels and tags each tab with a TabType; setSelected then matches
 * tabs by that tag, and TabClickListener calls it before notifying the fragment registered through
 * setOnTabChangeListener.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.offers.fragment.OfferDetailPageFragment;
import com.google.common.base.Preconditions;

public class OfferTabLayout extends BaseLinearLayout {
   public OfferDetailPageFragment fragment;
   /**
    * Stays null until setSelected is called, even though the first tab view starts out marked
    * selected.
    */
   public TabType selectedTabType;
   public TabType[] tabTypes;
   public FbTextView[] tabViews;

   public OfferTabLayout(Context context) {
      super(context);
      this.initViews();
   }

   public OfferTabLayout(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      this.initViews();
   }

   public OfferTabLayout(Context context, AttributeSet attributeSet, int defStyle) {
      super(context, attributeSet, defStyle);
      this.initViews();
   }

   private void initViews() {
      this.setContentView(2132215224);
      FbTextView onlineTab = (FbTextView) findViewById(2131304375);
      FbTextView instoreTab = (FbTextView) findViewById(2131304376);
      // This order fixes which TabType each tab gets by index in setTabTypes.
      this.tabViews = new FbTextView[]{onlineTab, instoreTab};
      onlineTab.setSelected(true);
      // One listener serves both tabs; it tells them apart by the clicked view's tag.
      TabClickListener listener = new TabClickListener(this);
      FbTextView[] tabs = this.tabViews;
      int count = tabs.length;

      for(int i = 0; i < count; ++i) {
         ((View)tabs[i]).setOnClickListener(listener);
      }

   }

   public TabType getSelectedTabType() {
      return this.selectedTabType;
   }

   public void setOnTabChangeListener(OfferDetailPageFragment fragment) {
      this.fragment = fragment;
   }

   public void setSelected(TabType tabType) {
      FbTextView[] tabs = this.tabViews;
      int count = tabs.length;

      for(int i = 0; i < count; ++i) {
         FbTextView tab = tabs[i];
         Object tag = tab.getTag();
         boolean selected;
         // Compared by reference, which works because enum constants are single instances; an
         // untagged tab is selected only when tabType is null.
         if(tabType == tag) {
            selected = true;
         } else {
            selected = false;
         }

         tab.setSelected(selected);
      }

      this.selectedTabType = tabType;
   }

   public void setTabTypes(TabType[] tabTypes) {
      this.tabTypes = tabTypes;
      boolean sameLength;
      if(this.tabViews.length == tabTypes.length) {
         sameLength = true;
      } else {
         sameLength = false;
      }

      // Throws IllegalArgumentException before any tab is changed, although tabTypes has already
      // been stored.
      Preconditions.checkArgument(sameLength, "The number of TabTypes should equal the number of tabs!");

      for(int i = 0; i < this.tabViews.length; ++i) {
         FbTextView tabView = this.tabViews[i];
         tabView.setText(tabTypes[i].mTabName);
         tabView.setTag(tabTypes[i]);
      }

   }
}
