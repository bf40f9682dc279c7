/*
 * Maps a numeric source code from 0 to 37 to a fixed source-name string.
 */
package app.livingroom;

public final class SourceNameMapper extends FlagUtils {
  /**
   * Each code returns one constant name, and codes 2 and 25 read theirs from string tables instead
   * of a literal. A null argument throws NullPointerException when it is unboxed for the switch.
   * Any code outside 0 to 37 also throws NullPointerException, through the default branch, so
   * callers must pass a known code.
   */
  public static String sourceName(Integer i) {
    switch(i) {
      case 0:
        return "registration_success";
      case 1:
        return "logged_out";
      case 2:
        return StringPool.get(153);
      case 3:
        return "self_profile";
      case 4:
        return "user_profile";
      case 5:
        return "profile_about";
      case 6:
        return "user_profile_photos";
      case 7:
        return "self_profile_photos";
      case 8:
        return "user_profile_friends";
      case 9:
        return "self_profile_friends";
      case 10:
        return "group_home";
      case 11:
        return "standalone_group";
      case 12:
        return "events_dashboard";
      case 13:
        return "event_permalink";
      case 14:
        return "discover_people";
      case 15:
        return "open_instagram";
      case 16:
        return "open_messenger";
      case 17:
        return "app_upgrades";
      case 18:
        return "most_recent_feed";
      case 19:
        return "FeedTab";
      case 20:
        return "NotificationsTab";
      case 21:
        return "FriendRequestsTab";
      case 22:
        return "BookmarkTab";
      case 23:
        return "VideoHomeTab";
      case 24:
        return "ExploreFeedTab";
      case 25:
        return StringConstants3.get(18);
      case 26:
        return "account_confirmation";
      case 27:
        return "first_login_timeout";
      case 28:
        return "first_login_success";
      case 29:
        return "first_login_failed_with_unknown_error";
      case 30:
        return "search_opened";
      case 31:
        return "invites_page";
      case 32:
        return "profile_picture_uploaded";
      case 33:
        return "ci_flow_opened";
      case 34:
        return "saw_contacts";
      case 35:
        return "saw_pymk";
      case 36:
        return "sent_request_to_contacts";
      case 37:
        return "sent_request_to_pymk";
      default:
        throw new NullPointerException();
    }
  }
}
