package app.livingroom;

/**
 * Posted on the album event bus when the page photos tab must be shown again; the tab's
 * subscriber reloads it.
 */
public final class OffersFooterItem implements Event {
}
