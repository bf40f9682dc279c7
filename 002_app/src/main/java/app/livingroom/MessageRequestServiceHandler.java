package app.livingroom;

/**
 * The error codes that the report flow's callbacks hand to handleError: an answer with nothing in
 * it, and a request that failed. Neither is a network error, so both get the general message.
 */
public final class MessageRequestServiceHandler {
    public static final Integer EMPTY_CODE = VisibilityState2.EMPTY;
    public static final Integer FAILURE_CODE = VisibilityState2.FAILURE;
}
