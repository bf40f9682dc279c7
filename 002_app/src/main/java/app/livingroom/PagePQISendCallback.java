/*
 * Handles the result of the PQI message mutation that PagePQISendRunnable sends. On success it
 * compares the page id in the returned model with the expected id in the shared PagePQISendState
 * and logs a warning when they differ. On failure it logs an error with the PQI type, the page id
 * and the exception message. Neither path changes state or rethrows.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PagePQISendCallback implements ResultCallback6 {
    public final PagePQISendState sendState;

    public PagePQISendCallback(PagePQISendState pagePQISendState) {
        this.sendState = pagePQISendState;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // A null result, null data or a missing nested model each end the method silently, with
        // nothing logged.
        if (graphQLResult != null) {
            Object data = ((ResultBase) (Object) graphQLResult).data;
            if (data != null) {
                GSTModelShape1S0000000 targetModel = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) data).getModelField(3433103, GSTModelShape1S0000000.class, -2043640830);
                if (targetModel != null) {
                    // PagePQISendRunnable passes this id to Preconditions4.checkNotNull before
                    // sending; a null actual id makes equals return false, so it is logged as a
                    // mismatch.
                    String expectedPageId = this.sendState.pageId;
                    String actualPageId = targetModel.getStringValue(231);
                    // Warn when the server reports a different recipient page.
                    if (!expectedPageId.equals(actualPageId)) {
                        this.sendState.logger.warn("PagePQISendMessageController", StringUtil2.format("Message should be sent to Page ", this.sendState.pageId, " but was sent to Page ", actualPageId));
                    }
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        this.sendState.logger.error("PagePQISendMessageController", StringUtil2.formatFailure("Failed to send message of PQI type ", this.sendState.pqiType, " to Page ", this.sendState.pageId, StringConstants2.get(80), th.getMessage()));
    }
}
