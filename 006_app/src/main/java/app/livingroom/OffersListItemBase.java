package app.livingroom;

/**
 * Base of the photo events posted on the album event bus; the page photos tab subscribes to
 * OffersListItem and reloads its photos when one arrives.
 */
public abstract class OffersListItemBase implements Event {
}
