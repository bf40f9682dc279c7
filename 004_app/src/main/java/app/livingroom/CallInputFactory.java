package app.livingroom;

/** Starts the log params of a movies event from the ref params of the flow it happens in. */
public final class CallInputFactory {
    private CallInputFactory() {
    }

    public static ShowtimesLogParamsBuilder newBuilder(MovieLoggingParams refParams) {
        return new ShowtimesLogParamsBuilder(refParams);
    }
}
