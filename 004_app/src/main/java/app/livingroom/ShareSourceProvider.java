/*
 * Reports as share source whatever feedListName the wrapped fragment holds at the time of each
 * call.
 */
package app.livingroom;

public final class ShareSourceProvider implements ActionContextInfo {
    public final ReshareBottomSheetFragment controller;
    public ShareSourceProvider(ReshareBottomSheetFragment controller) { this.controller = controller; }
    @Override
    public final FeedViewerType getShareSource() {
        return controller.feedListName;
    }
}
