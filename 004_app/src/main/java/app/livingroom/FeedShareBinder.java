/*
 * Holds a final reference to its ReshareBottomSheetFragment and nothing else.
 */
package app.livingroom;

public final class FeedShareBinder {
    public final ReshareBottomSheetFragment controller;
    public FeedShareBinder(ReshareBottomSheetFragment controller) { this.controller = controller; }
}
