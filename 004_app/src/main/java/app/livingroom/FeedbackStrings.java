/*
 * Picks the display strings for a warning. Each getter prefers a string field of the warning model
 * and otherwise falls back to a resource string or to null. getTitle and getSubtitle return the
 * model text untrimmed, while the footer and notice go through trimToNull.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class FeedbackStrings {
  public static String getTitle(Context context, WarningInfo warningInfo) {
    GQLTypeModelWTreeShape1S0000000 warningModel = warningInfo != null ? warningInfo.getWarningModel() : null;
    if (warningModel != null) {
      String text = warningModel.getString(198);
      if (text != null) {
        return text;
      }
    }
    // useAlternateStrings chooses between two resources, and a null warningInfo takes the
    // non-alternate one.
    return context.getString(warningInfo != null && warningInfo.useAlternateStrings ? 2131828375 : 2131828374);
  }

  /**
   * Unlike getTitle, this method requires warningInfo to be non-null.
   */
  public static String getSubtitle(Context context, WarningInfo warningInfo) {
    GQLTypeModelWTreeShape1S0000000 warningModel = warningInfo.getWarningModel();
    if (warningModel != null) {
      String text = warningModel.getString(95);
      if (text != null) {
        return text;
      }
    }
    return context.getString(warningInfo.useAlternateStrings ? 2131828377 : 2131828376);
  }

  public static String getFooterText(WarningInfo warningInfo) {
    GQLTypeModelWTreeShape1S0000000 warningModel = warningInfo.getWarningModel();
    if (warningModel != null) {
      String text = warningModel.getString(929);
      if (text != null) {
        return trimToNull(text);
      }
    }
    return null;
  }

  public static String getNotice(WarningInfo warningInfo) {
    if (warningInfo != null && warningInfo.getWarningModel() != null) {
      // Null or empty text yields null, and whitespace-only text also ends as null through
      // trimToNull.
      if (!StringUtil.isNullOrEmpty(warningInfo.getWarningModel().getString(460))) {
        return trimToNull(warningInfo.getWarningModel().getString(460));
      }
    }
    return null;
  }

  /**
   * For example, "  ab " gives "ab", while "   " or null gives null.
   */
  public static String trimToNull(String text) {
    if (text != null && !(text = text.trim()).isEmpty()) {
      return text;
    }
    return null;
  }
}
