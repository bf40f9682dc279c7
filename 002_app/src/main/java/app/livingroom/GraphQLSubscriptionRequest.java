package app.livingroom;

/**
 * A generated GraphQL subscription: the connector picks its transport and may tag it for logging
 * before it subscribes.
 */
public class GraphQLSubscriptionRequest extends GraphQLQueryBase {
    public TransportType transportType;
    public String loggingTag;
    public String operationName;
    public boolean runFleetBeacon;
    public boolean isFleetBeacon;
    public boolean resubscribed;
    public boolean highPriority;
    public int heartbeatInterval;
    public boolean retryOnMissedHeartbeat;
    /** The viewer the subscription is made for; null for the one the app acts as. */
    public com.facebook.auth.viewercontext.ViewerContext viewerContext;
    /** How often the transport retries the subscription, and on which failures. */
    public long maxRetries;
    public boolean retryOnError;
    public boolean retryOnReconnect;

    public GraphQLSubscriptionRequest(Class modelClass, int queryId, long persistId, boolean returnsList, int flags, String queryName, String rootField, String inputKey, boolean unused, long documentId) {
        super(modelClass, queryId, persistId, returnsList, flags, queryName, rootField, inputKey, documentId);
        this.operationName = queryName;
    }

    public GraphQLSubscriptionRequest(Class modelClass, int queryId, long persistId, boolean returnsList, boolean secondFlag, int flags, String queryName, String rootField, String inputKey, boolean unused, long documentId) {
        this(modelClass, queryId, persistId, returnsList, flags, queryName, rootField, inputKey, unused, documentId);
    }

    public void setTransportType(TransportType transportType) {
        this.transportType = transportType;
    }

    public void setLoggingTag(String loggingTag) {
        this.loggingTag = loggingTag;
    }

    public boolean hasLoggingTag() {
        return loggingTag != null;
    }

    public void setRetryConfig(long maxRetries, boolean retryOnError, boolean retryOnReconnect) {
        this.maxRetries = maxRetries;
        this.retryOnError = retryOnError;
        this.retryOnReconnect = retryOnReconnect;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setTransport(TransportType transportType) {
        setTransportType(transportType);
    }

    /** Asks the server for a heartbeat at this interval, and whether a missed one retries. */
    public void setHeartbeat(int interval, boolean retry) {
        this.heartbeatInterval = interval;
        this.retryOnMissedHeartbeat = retry;
    }
}
