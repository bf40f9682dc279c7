/*
 * Class with no members; FeedSection holds one as its spec.
 */
package app.livingroom;

public class FeedSectionSpec {
}
