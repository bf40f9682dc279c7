package app.livingroom;

import com.facebook.ipc.media.StickerItem;

/**
 * A reply to a live video's comment: its text or sticker, and the feedback, post and video time it
 * answers.
 */
public class CommentInputParams {
    public String feedbackId;
    public String legacyApiPostId;
    public boolean isThreaded;
    public boolean isLiveVideo;
    public int videoTimeOffset;
    public String videoId;
    public String textInput;
    public StickerItem stickerItem;

}
