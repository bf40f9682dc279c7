package com.facebook.composer.destinations.pages.groupsforpage.activity;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;

/** A data fetch of this surface: the values FetchQueryBase builds its request from. */
public class GroupSelectionDataFetch extends FetchQueryBase {
  public FetchContext2 fetchContext;
  public String pageId;
}
