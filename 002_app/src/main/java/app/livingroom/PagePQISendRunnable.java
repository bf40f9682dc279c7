/*
 * Sends a PQI message for the page held in a shared PagePQISendState, unless the state is marked
 * cancelled. It builds an input from the thread id, page id and PQI type and attaches it to a
 * PagePQISendMessageMutation under "input". It then executes the mutation on the state's graph
 * service and attaches a PagePQISendCallback that runs on the state's callback executor.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

public final class PagePQISendRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.messaging.pagesurface.about.pqimessage.PagePQISendMessageController$2";
    public final PagePQISendState sendState;

    public PagePQISendRunnable(PagePQISendState pagePQISendState) {
        this.sendState = pagePQISendState;
    }

    @Override
    public final void run() {
        // The cancel flag is checked only here, before anything is built.
        if (!this.sendState.isCancelled) {
            String str = this.sendState.threadId;
            Preconditions4.checkNotNull(str);
            Preconditions4.checkNotNull(this.sendState.pageId);
            Preconditions4.checkNotNull(this.sendState.pqiType);
            GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(400);
            input.setStringField(str, 196);
            input.setStringField(this.sendState.pageId, 160);
            input.setStringValue("pqi_type", this.sendState.pqiType);
            PagePQISendMessageMutation pagePQISendMessageMutation = new PagePQISendMessageMutation();
            pagePQISendMessageMutation.putCallInput("input", input);
            GraphQLRequest buildRequest = GraphQLRequestFactory.buildRequest(pagePQISendMessageMutation);
            FutureCallbacks.addCallback(this.sendState.graphService.execute(buildRequest), new PagePQISendCallback(this.sendState), this.sendState.callbackExecutor);
        }
    }
}
