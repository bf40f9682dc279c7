package app.livingroom;

import com.facebook.api.ufiservices.common.TogglePostLikeParams;
import com.facebook.common.callercontext.CallerContext;

/**
 * Sends the feedback mutations (likes) to the app's GraphQL server. That server is not reachable
 * from this build, so every mutation fails: the caller sees the exception as the request's
 * failure.
 */
public class UfiMutationClient {
    public Object togglePostLike(TogglePostLikeParams params, CallerContext callerContext) {
        throw new IllegalStateException("The like mutation could not be sent: the feedback server is not reachable");
    }
}
