package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventTicketingUrgencyIconType;

/**
 * Utility class for building urgency banners for ticketing components.
 */
public final class TicketUrgencyIcons {

  /**
   * Returns an UrgencyBanner to be used in tandem with an EventTicketingUrgencyModel, or null
   * when the icon type has no icon.
   *
   * @param iconType The icon type to get for the banner.
   * @param text The CharSequence to set as the banner text
   * @param highlight A boolean representing whether or not to highlight the text
   */
  public static UrgencyBanner createUrgencyBanner(GraphQLEventTicketingUrgencyIconType iconType,
      CharSequence text, boolean highlight) {
    int drawableRes;
    // Maps by enum ordinal, so reordering the enum constants changes the icon. Ordinal 0 and
    // anything past 3 give no banner. A null iconType throws NullPointerException.
    switch (iconType.ordinal()) {
      case 1:
        drawableRes = R.drawable.tickets_central_star;
        break;
      case 2:
        drawableRes = R.drawable.tickets_fire;
        break;
      case 3:
        drawableRes = R.drawable.tickets_warning;
        break;
      default:
        return null;
    }
    return new UrgencyBanner(drawableRes, R.color.fblite_text_default_color, text, highlight);
  }
}
