package app.livingroom;

import android.os.Bundle;

import com.facebook.composer.publish.api.model.PublishPostParams;

/** A failed text publish: the dispatcher may retry it, else a non-retry event is logged. */
public final class TextPublishFailureHandler extends ServiceFailureHandler {
    public final TextPublishWorker worker;
    public final Object request;
    public final PublishPostParams params;
    public final Bundle options;

    public TextPublishFailureHandler(TextPublishWorker worker, Object request, PublishPostParams params, Bundle options) {
        this.worker = worker;
        this.request = request;
        this.params = params;
        this.options = options;
    }
}
