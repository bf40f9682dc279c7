package app.livingroom;

/** Whether a photo shows the promotion overlay: a photo of a sponsored story. */
public final class PromotionPolicy {
    private PromotionPolicy() {
    }

    public static boolean shouldShow(StoryAttachmentHolder attachment) {
        return attachment != null && AttachmentUtil.isAd(attachment);
    }
}
