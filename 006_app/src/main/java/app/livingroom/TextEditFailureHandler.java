package app.livingroom;

import com.facebook.composer.publish.api.model.EditPostParams;

/** A failed text edit: the dispatcher may retry it, else a non-retry event is logged. */
public final class TextEditFailureHandler extends ServiceFailureHandler {
    public final TextEditWorker worker;
    public final Object request;
    public final EditPostParams params;

    public TextEditFailureHandler(TextEditWorker worker, Object request, EditPostParams params) {
        this.worker = worker;
        this.request = request;
        this.params = params;
    }
}
