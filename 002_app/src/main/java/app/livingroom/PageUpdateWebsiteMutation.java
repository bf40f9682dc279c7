/*
 * Mutation declaration for "page_website_update" with "input"; it has no fields of its own.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PageUpdateWebsiteMutation extends GraphQLMutationBase {
    public PageUpdateWebsiteMutation() {
        super(GSTModelShape1S0000000.class, 162772301, 162772301L, false, 96, "PageUpdateWebsite", "page_website_update", "input", 162772301L);
    }
}
