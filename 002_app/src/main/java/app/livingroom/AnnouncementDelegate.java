/*
 * Four callbacks with no return values: show, hide, take a comment context, and refresh.
 */
package app.livingroom;

public interface AnnouncementDelegate {
    void show();
    void hide();
    void setContext(LiveCommentContext liveCommentContext);
    void refresh();
}
