package app.livingroom;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A running GraphQL fetch: the future of its result, with the request it was started for.
 */
public class FetchTask<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> {
    /** The key of the phone field's country lookup on its task manager. */
    public static final String TASK_COUNTRY_CODE = "TASK_COUNTRY_CODE";

    public final GraphQLRequest request;

    public FetchTask(ListenableFuture<V> future, GraphQLRequest request) {
        super(future);
        this.request = request;
    }
}
