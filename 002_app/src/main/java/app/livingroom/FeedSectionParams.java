/*
 * Carries no state; its no-argument constructor does nothing at all.
 */
package app.livingroom;

public class FeedSectionParams {
    public FeedSectionParams() {
    }
}
