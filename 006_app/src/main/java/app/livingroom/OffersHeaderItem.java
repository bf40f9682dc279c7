package app.livingroom;

/**
 * Posted on the album event bus once an album is deleted; subscribers of this type (the page
 * photos tab) reload their album lists.
 */
public final class OffersHeaderItem implements Event {
}
