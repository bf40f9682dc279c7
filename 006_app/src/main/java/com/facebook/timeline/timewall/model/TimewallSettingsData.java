package com.facebook.timeline.timewall.model;

/**
 * Who may post on the profile's wall and whether posts others tag it in wait for review; carried
 * with the manage-posts filters.
 */
public final class TimewallSettingsData {
  public final boolean othersCanPost;
  public final boolean reviewTaggedPosts;

  public TimewallSettingsData(boolean othersCanPost, boolean reviewTaggedPosts) {
    this.othersCanPost = othersCanPost;
    this.reviewTaggedPosts = reviewTaggedPosts;
  }
}
