/*
 * Only wraps a ReshareBottomSheetFragment reference set once at construction.
 */
package app.livingroom;

public final class FeedShareWrapper {
    public final ReshareBottomSheetFragment controller;
    public FeedShareWrapper(ReshareBottomSheetFragment controller) { this.controller = controller; }
}
