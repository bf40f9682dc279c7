package com.facebook.groups.fdspeoplepicker.data;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.ScopeSnapshot;
import com.facebook.groups.fdspeoplepicker.data.PeoplePickerQueryHelper;

/** A data fetch of this surface: the values FetchQueryBase builds its request from. */
public class PeoplePickerDataFetch extends FetchQueryBase {
  public FetchContext2 fetchContext;
  public String groupId;
  public PeoplePickerQueryHelper helper;
  public String memberId;
  public String query;
  public ScopeSnapshot scope;
}
