/*
 * Stateless mutation declaration passing "edit_page_category", "input" and fixed ids to
 * GraphQLMutationBase.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PageUpdateCategoryMutation extends GraphQLMutationBase {
    public PageUpdateCategoryMutation() {
        super(GSTModelShape1S0000000.class, 1366820971, 1366820971L, false, 96, "PageUpdateCategory", "edit_page_category", "input", 1366820971L);
    }
}
