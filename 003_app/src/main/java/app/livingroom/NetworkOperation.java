package app.livingroom;

/**
 * One call of the payments API: the subclass builds the request from its input and reads the
 * server's answer into the result class.
 */
public abstract class NetworkOperation implements ApiMethod {
    public final NetworkOperationContext operationContext;
    public final Class resultClass;

    protected NetworkOperation(NetworkOperationContext operationContext, Class resultClass) {
        this.operationContext = operationContext;
        this.resultClass = resultClass;
    }

    public abstract ApiRequest createRequest(Object input);

    @Override
    public final ApiRequest buildRequest(Object input) {
        return createRequest(input);
    }
}
