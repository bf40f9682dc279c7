/*
 * Maps source codes 1 to 5 to names, and any other code to SEND_IN_UFI. A null argument throws
 * when the switch unboxes it.
 */
package app.livingroom;

public final class ReshareSourceNames {
  public static String getSourceName(Integer num) {
    switch (num) {
      case 1:
        return "SHARE_SHEET_SIM";
      case 2:
        return "PARITY_SHARE_SHEET_SIM";
      case 3:
        return "VIDEO_END_SCREEN";
      case 4:
        return "WATCH_SHARE_SHEET";
      case 5:
        return "UNKNOWN";
      default:
        return "SEND_IN_UFI";
    }
  }
}
