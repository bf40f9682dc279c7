/*
 * Notified after a comment is posted, with its text or sticker, position and commenter.
 */
package app.livingroom;

import com.facebook.ipc.media.StickerItem;

public interface CommentPostedListener {
    void onCommentPosted(String str, StickerItem stickerItem, int i, CommenterInfo commenterInfo);
}
