package app.livingroom;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphservice.interfaces.Summary;

/**
 * A feedback fetch's response: the feedback (or the error) of the state it reached, where it came
 * from (1 the cache, 2 the network), the exception to report and the response's summary.
 */
public final class FeedbackFetchResult extends BasePagedState {
    public final int source;
    public final ServiceException exception;
    public final Summary summary;

    public FeedbackFetchResult(Object feedback, Throwable error, int state, int source, ServiceException exception, Summary summary) {
        super(feedback, error, state);
        this.source = source;
        this.exception = exception;
        this.summary = summary;
    }
}
