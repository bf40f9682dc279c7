/*
 * Maps a numeric CTA type to a lowercase name or an uppercase constant name, with cases 1 to 5
 * handled explicitly.
 */
package app.livingroom;

public final class CtaTypeNames {

  /**
   * Any number outside 1 to 5 gets the default string, and a null Integer throws
   * NullPointerException when the switch unboxes it.
   */
  public static String getCtaTypeName(Integer ctaType) {
    switch (ctaType) {
      case 1:
        return "page_top_cta_button";
      case 2:
        return "permalink";
      case 3:
        return "LIVE_FBB";
      case 4:
        return "IA_PUBLISHER_BAR";
      case 5:
        return "IA_INLINE_CTA";
      default:
        return "post_banner_cta_";
    }
  }

  /**
   * Cases 3 to 5 return the same strings as getCtaTypeName; cases 1 and 2 return upper-case forms.
   */
  public static String getCtaTypeConstant(Integer ctaType) {
    switch (ctaType) {
      case 1:
        return "PAGE_TOP_CTA_BUTTON";
      case 2:
        return "PERMALINK";
      case 3:
        return "LIVE_FBB";
      case 4:
        return "IA_PUBLISHER_BAR";
      case 5:
        return "IA_INLINE_CTA";
      default:
        return "POST_BANNER_CTA_PREFIX";
    }
  }
}
