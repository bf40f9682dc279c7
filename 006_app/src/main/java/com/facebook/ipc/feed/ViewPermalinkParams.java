package com.facebook.ipc.feed;

/** Which story's permalink a tap opens, with the comment (if any) to show in it. */
public final class ViewPermalinkParams {
    public final String storyId;
    public final String commentId;

    public ViewPermalinkParams(String storyId, String commentId) {
        this.storyId = storyId;
        this.commentId = commentId;
    }
}
