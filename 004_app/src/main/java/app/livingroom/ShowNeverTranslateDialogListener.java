/*
 * Menu click listener that opens a confirmation dialog. Its positive button runs the
 * never-translate mutation through NeverTranslateClickListener, and its negative button uses a
 * cancel listener.
 */
package app.livingroom;

import android.view.MenuItem;

import com.facebook.common.stringformat.StringFormatUtil;

public final class ShowNeverTranslateDialogListener implements MenuItem.OnMenuItemClickListener {

    public final LanguageMenuController parent;

    public ShowNeverTranslateDialogListener(LanguageMenuController parent) {
        this.parent = parent;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
      NeverTranslateClickListener neverTranslate = new NeverTranslateClickListener(
          parent);
      CancelListener2 cancel = new CancelListener2();
      AlertDialogBuilder builder = new AlertDialogBuilder(parent.context);
      builder.setPositiveButton(R.string.never_translate_language_menu_option, neverTranslate);
      builder.setNegativeButton(R.string.translate_next_time, cancel);        builder.setCancelable(true);
      // The title uses parent.resources, which is set in LanguageMenuController.show(), the same
      // call that attaches this listener.
      builder.setTitle(StringFormatUtil.formatStrLocaleSafe(
          parent.resources.getString(R.string.dont_translate_language_confirmation),
          parent.story.A8i(469)));
      builder.show();
      // Returning true marks the menu click as handled.
      return true;
    }
}
