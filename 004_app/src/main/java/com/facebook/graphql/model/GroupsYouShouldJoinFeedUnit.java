package com.facebook.graphql.model;

/**
 * A "groups you should join" feed unit, paginated or not: a feed unit whose suggested groups are
 * its scrolling items.
 */
public interface GroupsYouShouldJoinFeedUnit extends FeedUnit, ScrollableItemListFeedUnit {
}
