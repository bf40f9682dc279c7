package app.livingroom;

import com.facebook.composer.publish.api.model.PublishPostParams;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The outcome of a story's publish mutation. The post was logged as sent before the mutation ran;
 * a failure is reported with the session and target it was published for.
 */
public final class StoryPublishCallback implements FutureCallback {
    public final StoryPublishHelper helper;
    public final PublishPostParams params;
    public final String targetId;
    public final String sessionId;

    public StoryPublishCallback(StoryPublishHelper helper, PublishPostParams params, String targetId, String sessionId) {
        this.helper = helper;
        this.params = params;
        this.targetId = targetId;
        this.sessionId = sessionId;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable failure) {
        ((ErrorReporter7) ServiceLocator.get(4, 16967, this.helper.serviceHolder)).report("StoryPublishHelper",
                StringUtil.concat("Publishing to ", this.targetId, " failed in session ", this.sessionId), failure);
    }
}
