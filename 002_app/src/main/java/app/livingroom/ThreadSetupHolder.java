package app.livingroom;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;

/** What a threaded comments list is set up with: the live comment context, the thread's params and the logging params. */
public class ThreadSetupHolder {
    public LiveCommentContext commentContext;
    public Object threadParams;
    public FeedbackLoggingParams loggingParams;

    public void setLoggingParams(FeedbackLoggingParams loggingParams) {
        this.loggingParams = loggingParams;
    }
}
