/*
 * Declares the mutation that saves a new order of a page's action channels; TabReorderCallback
 * fills its input with the current tab list and sends it.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PageActionChannelReorderMutation extends GraphQLMutationBase {
    public PageActionChannelReorderMutation() {
        super(GSTModelShape1S0000000.class,
                1151788273,
                1151788273L,
                false,
                96,
                "PageActionChannelReorderOrderingMutation",
                "page_action_channel_reorder_ordering",
                "input",
                1151788273L);
    }
}
