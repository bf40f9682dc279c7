package app.livingroom;

/** What a story menu action ran on: the helper, the action's name, the story and its feed unit. */
public final class StoryMenuFailureState {
    public final BaseFeedStoryMenuHelper helper;
    public final String actionName;
    public final String storyId;
    public final Object unit;

    public StoryMenuFailureState(BaseFeedStoryMenuHelper helper, String actionName, String storyId, Object unit) {
        this.helper = helper;
        this.actionName = actionName;
        this.storyId = storyId;
        this.unit = unit;
    }

    public void showToast(ToastMessage message) {
        ((Toaster) helper.toasterProvider.get()).show(message);
    }
}
