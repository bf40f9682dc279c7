package app.livingroom;

public final class FeedStoryUtils {
    /** The lazy header is used for top-level stories on a named surface. */
    public static boolean shouldUseLazyHeader(StoryAttachmentHolder holder, String surface) {
        return surface != null && holder.parent == null;
    }
}
