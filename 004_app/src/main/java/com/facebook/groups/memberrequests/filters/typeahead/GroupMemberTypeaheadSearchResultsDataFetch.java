package com.facebook.groups.memberrequests.filters.typeahead;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;

/** A data fetch of this surface: the values FetchQueryBase builds its request from. */
public class GroupMemberTypeaheadSearchResultsDataFetch extends FetchQueryBase {
  public FetchContext2 fetchContext;
  public String groupId;
  public String searchText;
}
