package app.livingroom;

/**
 * Owner held by OwnerHolder; no file here uses any member of it.
 */
public class FeedOwner {
}
