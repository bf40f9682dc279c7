/*
 * Mutation that PageWebsiteSaveClickListener fills under "input"; it uses the base constructor
 * overload with an extra true flag.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PageEditWebsiteMutation extends GraphQLMutationBase {
    public PageEditWebsiteMutation() {
        super(GSTModelShape1S0000000.class, -1565552248, 2729415048L, false, true, 96, "PageEditWebsiteMutation", "page_edit_website", "input", 2729415048L);
    }
}
