package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;

/** Starts the log params of a movies event from the ref params of the flow it happens in. */
public final class CallInputFactory {
    private CallInputFactory() {
    }

    /** The shape and fields of the movies ref input; the query gives no ids for them. */
    private static final int REF_INPUT_SHAPE = "MoviesRefParams".hashCode();
    private static final int REF_SURFACE_FIELD = "ref_surface".hashCode();
    private static final int REF_MECHANISM_FIELD = "ref_mechanism".hashCode();
    private static final int SESSION_ID_FIELD = "session_id".hashCode();

    /** The ref input of a checkout query: where the checkout was opened from, in its session. */
    public static GQLCallInputCInputShape0S0000000 create(ShowtimeRefParams refParams) {
        GQLCallInputCInputShape0S0000000 input = new GQLCallInputCInputShape0S0000000(REF_INPUT_SHAPE);
        if (refParams != null) {
            input.setString(refParams.refSurface, REF_SURFACE_FIELD);
            input.setString(refParams.refMechanism, REF_MECHANISM_FIELD);
            input.setString(refParams.sessionId, SESSION_ID_FIELD);
        }
        return input;
    }

    public static ShowtimesLogParamsBuilder newBuilder(MovieLoggingParams refParams) {
        return new ShowtimesLogParamsBuilder(refParams);
    }
}
