/*
 * Defines a page-level mutation for the same aymt_log_event field, with variables under "input",
 * using its own identifiers.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PageAymtLogEventMutation extends GraphQLMutationBase {
    public PageAymtLogEventMutation() {
        super(GSTModelShape1S0000000.class, -1787082480, 2507884816L, false, 96, "PageAymtLogEventMutation", "aymt_log_event", "input", 2507884816L);
    }
}
