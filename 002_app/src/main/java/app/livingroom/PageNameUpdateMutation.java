/*
 * Mutation declaration for "page_name_update" with "input"; it holds no fields beyond the base
 * class.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PageNameUpdateMutation extends GraphQLMutationBase {
    public PageNameUpdateMutation() {
        super(GSTModelShape1S0000000.class, 1816595526, 1816595526L, false, 96, "PageNameUpdate", "page_name_update", "input", 1816595526L);
    }
}
