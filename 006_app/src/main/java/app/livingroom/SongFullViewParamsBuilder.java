/*
 * Mutable bag of song full-view parameters; audioAssetId, profileId and songId default to empty
 * strings and the other strings to null.
 */
package app.livingroom;

public final class SongFullViewParamsBuilder {
  public String artistId;
  public String artistName;
  public String artworkUrl;
  public String audioAssetId = "";
  public String entryPoint;
  public String explicitLabel;
  public boolean isPinned;
  public boolean isSelected;
  public String profileId = "";
  public String songId = "";
  public String songTitle;
  public String viewerName;
}
