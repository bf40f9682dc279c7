/*
 * Builder fields copied into RecentVpvEntry; timeOnScreen defaults to -1.
 */
package app.livingroom;

public final class RecentVpvEntryBuilder extends RecentVpvEntryBase {
  public String qid;
  public String secondaryId;
  public String vsId;
  public String sessionKey;
  public int position;
  public int timeOnScreen = -1;
}
