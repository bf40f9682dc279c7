/*
 * Forwards every story event, unchanged, to the fragment's static showRetentionDialog, passing the
 * stored fragment as the first argument.
 */
package app.livingroom;

public final class FeedbackEventListener2 implements StoryEventListener {
    public final ReshareBottomSheetFragment controller;
    public FeedbackEventListener2(ReshareBottomSheetFragment controller) { this.controller = controller; }
    @Override
    public final void onStoryEvent(StoryEvent event) {
        ReshareBottomSheetFragment.showRetentionDialog(controller, event);
    }
}
