/*
 * Only keeps the ReshareBottomSheetFragment it was constructed with; no behavior.
 */
package app.livingroom;

public final class FeedShareAdapter {
    public final ReshareBottomSheetFragment controller;
    public FeedShareAdapter(ReshareBottomSheetFragment controller) { this.controller = controller; }
}
