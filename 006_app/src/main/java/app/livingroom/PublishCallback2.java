package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Hears how the story-creation mutation a StoryPublisher sent fared. The story shows once the
 * server made it, so success needs nothing more; a failure is logged.
 */
public final class PublishCallback2 implements FutureCallback {
    public final StoryPublisher publisher;

    public PublishCallback2(StoryPublisher publisher) {
        this.publisher = publisher;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Logger2.logError(StoryPublisher.class, "Story creation failed", throwable);
    }
}
