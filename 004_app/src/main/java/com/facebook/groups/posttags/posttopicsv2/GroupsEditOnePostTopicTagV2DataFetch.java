package com.facebook.groups.posttags.posttopicsv2;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;

/** A data fetch of this surface: the values FetchQueryBase builds its request from. */
public class GroupsEditOnePostTopicTagV2DataFetch extends FetchQueryBase {
  public FetchContext2 fetchContext;
  public String groupFeedId;
  public String topicTag;
}
