/*
 * Callback that receives a story's props and three strings when an action is selected.
 */
package app.livingroom;

public interface StoryActionCallback extends ComponentContext3 {
    void onActionSelected(FeedProps feedProps, String str, String str2, String str3);
}
