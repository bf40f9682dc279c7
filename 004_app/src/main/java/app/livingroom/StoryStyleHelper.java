package app.livingroom;

public final class StoryStyleHelper {
    /** A story shown inside another (a shared or sub-story) takes the compact style. */
    public static boolean isCompact(StoryAttachmentHolder holder) {
        return holder != null && holder.parent != null;
    }
}
