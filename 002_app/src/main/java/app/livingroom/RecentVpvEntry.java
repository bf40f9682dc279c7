/*
 * One recent VPV record sent with feed requests. Building it from a RecentVpvEntryBuilder checks
 * primaryKey first, then vsId and qid, and throws IllegalStateException for any that is null.
 * vpvCount starts at -1, and FeedFetchParamsBuilder later overwrites vpvSessionId and vpvCount
 * from RecentVpvCache2.
 */
package app.livingroom;

/**
 * Entry for the recent VPV cache, also sent on the network request.
 */
public final class RecentVpvEntry implements PrimaryKeyed {

  public final String primaryKey;

  public String qid;

  public String secondaryId;

  public String vsId;

  public String vpvSessionId;

  public String sessionKey;

  public int position;

  public int timeOnScreen;

  public int vpvCount;

  private RecentVpvEntry(RecentVpvEntryBase builder) {
    this.primaryKey = builder.primaryKey;
    
    if (primaryKey == null) {
      throw new IllegalStateException("PrimaryKey was not set");
    }
  }
  
  public RecentVpvEntry(RecentVpvEntryBuilder builder) {
    this((RecentVpvEntryBase) builder);
    // -1 matches what getVpvCount returns for an unknown session, meaning no count.
    vpvCount = -1;
    
    vsId = builder.vsId;
    qid = builder.qid;
    secondaryId = builder.secondaryId;
    position = builder.position;
    timeOnScreen = builder.timeOnScreen;
    sessionKey = builder.sessionKey;

    if (vsId == null) {
      throw new IllegalStateException("VsId was not set");
    }

    if (qid == null) {
      throw new IllegalStateException("Qid was not set");
    }
  }

  public final String getPrimaryKey() {
    return primaryKey;
  }

}
