/*
 * Turns a PageResponsivenessValue into display text from string resources. The viewer flag wins
 * over the category. Otherwise categories 0 to 5 each pick a resource, and any other category
 * gives an empty string, which updateState treats as no text.
 */
package app.livingroom;

import android.content.Context;

public final class PageResponsivenessText {
  public static String getText(Context context, PageResponsivenessValue pageResponsivenessValue) {
    // A null value is rendered as VisibilityState2.UNKNOWN.
    if (pageResponsivenessValue == null) {
      return getTextForCategory(context, VisibilityState2.UNKNOWN, false);
    }
    return getTextForCategory(context, pageResponsivenessValue.category, pageResponsivenessValue.isViewer);
  }

  private static String getTextForCategory(Context context, Integer category, boolean isViewer) {
    if (isViewer) {
        return context.getString(2131829009);
    } else {
        // category is unboxed here, so it must not be null whenever isViewer is false.
        switch (category) {
            case 0:
                return context.getString(2131829013);
            case 1:
                return context.getString(2131829011);
            case 2:
                return context.getString(2131829012);
            case 3:
                return context.getString(2131829015);
            case 4:
                return context.getString(2131829010);
            case 5:
                return context.getString(2131829014);
            default:
                return "";
        }
    }
  }
}
