/*
 * Writes named parameters onto a request, but only when the request is a GraphQLQuery2; any other
 * object passes through unchanged. One instance is made lazily and shared, and each public method
 * reaches put, directly or through another method, with one of three parameter names.
 */
package app.livingroom;

/**
 * Puts the comment visibility and media kind that live comment queries and subscriptions share on a
 * request before it is sent.
 */
public class LiveCommentRequestHelper {
    public static final String VISIBILITY_PARAM = "live_comment_visibility";
    public static final String MEDIA_TYPE_PARAM = "live_comment_media_type";
    public static final String TRACKING_PARAM = "live_comment_tracking";

    /**
     * Volatile so that a thread seeing a non-null instance outside the lock also sees it fully
     * built, as the double check in getInstance needs.
     */
    private static volatile LiveCommentRequestHelper sInstance;

    public static LiveCommentRequestHelper getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (LiveCommentRequestHelper.class) {
                // Checked again under the lock because two threads may both pass the first check;
                // only the first to enter builds the instance.
                if (sInstance == null) {
                    sInstance = new LiveCommentRequestHelper();
                }
            }
        }
        return sInstance;
    }

    public static LiveCommentRequestHelper create(InjectorLike injector) {
        return getInstance(injector);
    }

    private static void put(Object request, String name, Object value) {
        // A request of any other type is left as it is and no error is raised, so callers may pass
        // any object.
        if (request instanceof GraphQLQuery2) {
            ((GraphQLQuery2) request).parameters.put(name, value);
        }
    }

    public void attachVisibility(Object request, Integer visibility) {
        put(request, VISIBILITY_PARAM, visibility);
    }

    public void execute(Object request, Integer visibility) {
        attachVisibility(request, visibility);
    }

    public void prepare(Object request, Integer mediaType) {
        put(request, MEDIA_TYPE_PARAM, mediaType);
    }

    public void send(Object request, Integer mediaType) {
        put(request, TRACKING_PARAM, mediaType);
    }

    public void prepareRequest(Object request, Integer option) {
        prepare(request, option);
    }

    public void finishRequest(Object request, Integer option) {
        send(request, option);
    }

    public void addCommonArgs(Object request, Integer visibility) {
        attachVisibility(request, visibility);
    }

    public void addTrackingArgs(Object request, Integer visibility) {
        put(request, TRACKING_PARAM, visibility);
    }

    public void prepareVariables(Object request, Integer mediaType) {
        prepare(request, mediaType);
    }

    public void prepareOptions(Object request, Integer mediaType) {
        send(request, mediaType);
    }
}
