/*
 * Future callback for the AYMT log-event mutation. It reports outcomes through the
 * PostFooterProvider's error reporter, keyed by story id, and every message includes the event id.
 * A success with a null result or null wrapped value is reported, a normal success reports
 * nothing, and a failure is reported together with its throwable.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

import com.facebook.graphql.executor.GraphQLResult;

public final class AymtLogEventCallback implements FutureCallback {
    public final PostFooterProvider provider;
    public final String storyId;
    public final String eventId;

    public AymtLogEventCallback(PostFooterProvider postFooterProvider, String storyId, String eventId) {
        this.provider = postFooterProvider;
        this.storyId = storyId;
        this.eventId = eventId;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // A null result and a result whose wrapped value is null are both treated as an empty
        // success.
        if (graphQLResult == null || ((GraphQLResultWrapper) (Object) graphQLResult).value == null) {
            PostFooterProvider postFooterProvider = this.provider;
            String storyId = this.storyId;
            String message = StringUtil.concatAll("Event ", this.eventId, ", AYMTLogEventMutation success but result is null");
            postFooterProvider.logger.report(storyId, message);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        PostFooterProvider postFooterProvider = this.provider;
        String storyId = this.storyId;
        String message = StringUtil.concatAll("Event ", this.eventId, ", AYMTLogEventMutation failed");
        // The throwable is passed along with the message so the reporter keeps the cause.
        postFooterProvider.logger.reportError(storyId, message, th);
    }
}
