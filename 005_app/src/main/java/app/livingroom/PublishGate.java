package app.livingroom;

import com.facebook.composer.publish.api.model.PublishPostParams;

/** Tells the pending posts that publish a new story from those that edit one already posted. */
public final class PublishGate {
    private PublishGate() {
    }

    /** True for a post that publishes a new story: it carries publish params. */
    public static boolean isPublishable(PublishPostParams params) {
        return params != null;
    }
}
