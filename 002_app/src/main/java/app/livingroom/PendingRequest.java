package app.livingroom;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A request sent and not yet answered: the answer when it comes, or its cancellation.
 */
public class PendingRequest extends AbstractFuture<Object> {
}
