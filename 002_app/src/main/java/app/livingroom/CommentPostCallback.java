/*
 * Keeps a live threaded comments dialog in a public final field, given at construction and never
 * replaced.
 */
package app.livingroom;

import com.facebook.facecast.display.liveevent.threadview.LiveThreadedCommentsDialog;

public class CommentPostCallback {
    public final LiveThreadedCommentsDialog liveThreadedCommentsDialog;

    public CommentPostCallback(LiveThreadedCommentsDialog liveThreadedCommentsDialog) {
        this.liveThreadedCommentsDialog = liveThreadedCommentsDialog;
    }
}
