/*
 * Enumerates the arcade analytics events, each pairing a constant with the lowercase string that
 * getValue returns through ValueEnum. ArcadeLogger.logEvent takes one of these, and it treats
 * SCROLL and OPEN_ARCADE specially.
 */
package app.livingroom;

public enum ArcadeEvent
  implements ValueEnum
{
  CLOSE_GAME("close_game"),
  END_ARCADE_SESSION("end_arcade_session"),
  INVITE_DIALOG_COMPLETE("invite_dialog_complete"),
  INVITE_DIALOG_DISMISS("invite_dialog_dismiss"),
  INVITE_DIALOG_OPEN("invite_dialog_open"),
  OPEN_ARCADE("open_arcade"),
  PROCESS_ARCADE_GRAPHQL_QUERY("process_arcade_graphql_query"),
  RESUME_GAME("resume_game"),
  RETRY_LOADING("retry_loading"),
  SCROLL("scroll"),
  START_ARCADE_SESSION("start_arcade_session"),
  TAP_ACTION_BAR_ITEM("tap_action_bar_item"),
  TAP_CARD("tap_card"),
  TAP_IOS_EASTER_EGG("tap_ios_easter_egg"),
  TOAST_DISPLAYED("toast_displayed");
  
  private String mValue;
  
  private ArcadeEvent(String paramString)
  {
    mValue = paramString;
  }
  
  /**
   * Returns the string given at construction, typed as Object as ValueEnum requires.
   */
  public final Object getValue()
  {
    return mValue;
  }
}
