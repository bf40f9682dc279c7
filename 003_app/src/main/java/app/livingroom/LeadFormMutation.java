package app.livingroom;

/**
 * The mutation that creates a lead form for a page; its "input" argument carries the page, the
 * form's name, its questions and its follow-up link.
 */
public final class LeadFormMutation extends GraphQLQuery2 {
    public LeadFormMutation() {
        super(LeadFormMutation.class, "lead_gen_form_create", "LeadGenFormCreateMutation");
    }
}
