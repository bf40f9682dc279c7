package com.facebook.groups.related.surfaces;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.ScopeSnapshot;

/** A data fetch of this surface: the values FetchQueryBase builds its request from. */
public class ManageLinkedGroupsDataFetch extends FetchQueryBase {
  public FetchContext2 fetchContext;
  public String groupId;
  public ScopeSnapshot scope;
}
