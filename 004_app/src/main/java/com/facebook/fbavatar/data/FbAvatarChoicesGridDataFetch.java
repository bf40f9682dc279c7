package com.facebook.fbavatar.data;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;

/** A data fetch of this surface: the values FetchQueryBase builds its request from. */
public class FbAvatarChoicesGridDataFetch extends FetchQueryBase {
  public FetchContext2 fetchContext;
  public int gridRowCount;
  public int gridColumnCount;
  public String categoryId;
  public String entryPoint;
  public String avatarId;
  public String sessionId;
  public int thumbnailSize;
}
