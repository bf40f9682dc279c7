package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Mutation for "page_call_to_action_update": sets a page's call-to-action, its type, mode and
 * field values. Its single argument is named "input".
 */
public final class PageCallToActionUpdateMutation extends GraphQLMutationBase {
    public PageCallToActionUpdateMutation() {
        super(GSTModelShape1S0000000.class, 0, 0L, false, 96, "PageCallToActionUpdateMutation", "page_call_to_action_update", "input", 0L);
    }
}
