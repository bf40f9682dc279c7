package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Mutation for "page_action_delete": takes a page's action off its channel. Its single argument
 * is named "input".
 */
public final class ActionFlowDeleteMutation extends GraphQLMutationBase {
    public ActionFlowDeleteMutation() {
        super(GSTModelShape1S0000000.class, 0, 0L, false, 96, "ActionFlowDeleteMutation", "page_action_delete", "input", 0L);
    }
}
