/*
 * Keeps the given ReshareBottomSheetFragment in a final field; defines no methods.
 */
package app.livingroom;

public final class FeedShareObserver {
    public final ReshareBottomSheetFragment controller;
    public FeedShareObserver(ReshareBottomSheetFragment controller) { this.controller = controller; }
}
