/*
 * A failure handler that only stores the component context and error reporter passed to its
 * constructor.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

public final class DestinationsState extends FailureHandler {
    public final ComponentContext store;
    public final ErrorReporter7 dispatcher;

    public DestinationsState(ComponentContext store, ErrorReporter7 dispatcher) {
        this.store = store;
        this.dispatcher = dispatcher;
    }
}
