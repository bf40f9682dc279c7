package app.livingroom;

/** Gives the feed list a unit is shown in, or null. */
public interface FeedListInfoProvider {
    FeedListInfo getFeedListInfo();
}
