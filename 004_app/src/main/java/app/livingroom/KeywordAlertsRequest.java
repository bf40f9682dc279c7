package app.livingroom;

/**
 * The mutation that sets the keywords a group's admins are alerted of: its "input" carries the group's id and the keywords.
 */
public final class KeywordAlertsRequest extends GraphQLQuery2 {

  public KeywordAlertsRequest() {
    super(KeywordAlertsRequest.class, "group_update_monitored_keywords", "GroupUpdateMonitoredKeywordsMutation");
  }
}
