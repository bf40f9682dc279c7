/*
 * Item contract: a StoryHeader callback, an attachment check, and refresh.
 */
package app.livingroom;

public interface ItemController extends ComponentContext3 {

    StoryHeader getCallback();
    void setCallback(StoryHeader callback);

    boolean isAttached();

    void refresh();

}
