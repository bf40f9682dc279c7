/*
 * Entry that links a trigger type, a photo id and a feed unit id. loadRecentPhotoTriggerData
 * appends one to the eligibility store each time it caches new trigger data.
 */
package app.livingroom;

public final class RecentPhotoEligibilityEntry {
	
  public String type;
  
  public int photoId;
  
  public String feedUnitId;

  public RecentPhotoEligibilityEntry(String type, int photoId, String feedUnitId) {
    this.type = type;
    this.photoId = photoId;
    this.feedUnitId = feedUnitId;
  }
}
