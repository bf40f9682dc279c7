package app.livingroom;

import android.view.MenuItem;

import com.facebook.instantarticles.IAEmailCTAFragment;

public final class EmailMenuClickListener implements MenuItem.OnMenuItemClickListener {
   public final IAEmailCTAFragment fragment;

   public EmailMenuClickListener(IAEmailCTAFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      // The item title must not be null, because calling toString on null throws
      // NullPointerException.
      String title = item.getTitle().toString();
      // The raw title is stored as is, and only the text shown in the hint is trimmed and
      // capitalized.
      this.fragment.userName = title;
      String name = StringUtil.capitalize(StringUtil.trim(this.fragment.userName));
      // If the trimmed and capitalized name is empty, the hint keeps its previous text.
      if (!StringUtil.isEmpty(name)) {
         this.fragment.actionHintView.setText(name);
      }

      // Returning true marks the menu click as handled.
      return true;
   }
}
