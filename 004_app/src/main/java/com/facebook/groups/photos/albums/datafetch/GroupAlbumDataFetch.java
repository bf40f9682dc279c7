package com.facebook.groups.photos.albums.datafetch;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;

/** A data fetch of this surface: the values FetchQueryBase builds its request from. */
public class GroupAlbumDataFetch extends FetchQueryBase {
  public FetchContext2 fetchContext;
  public String groupId;
}
