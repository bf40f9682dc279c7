package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Mutation that switches a page to a template. Its input goes in under "input", as
 * TemplateDetailsFragment sends it.
 */
public final class SetTemplateQuery extends GraphQLMutationBase {
    private static final String NAME = "PageSetTemplateMutation";

    public SetTemplateQuery() {
        super(GSTModelShape1S0000000.class, NAME.hashCode(), 0L, false, 96, NAME, "page_set_template", "input", 0L);
    }

    public final GraphQLQuery2 setInputParam(String name, Object input) {
        return putCallInput(name, input);
    }
}
