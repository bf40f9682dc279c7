/*
 * Mutation that PagePQISendRunnable fills under "input" with the thread id, page id and PQI type
 * before executing it.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PagePQISendMessageMutation extends GraphQLMutationBase {
    public PagePQISendMessageMutation() {
        super(GSTModelShape1S0000000.class, 1526535525, 1526535525L, false, 96, "PagePQISendMessageMutation", "page_pqi_send_message", "input", 1526535525L);
    }
}
