package app.livingroom;

/**
 * The mutation that asks for a review of a warning screen's content: its "input" carries the
 * feedback id and the appeal category.
 */
public final class AppealRequestInput extends GraphQLQuery2 {

  public AppealRequestInput() {
    super(AppealRequestInput.class, "objectionable_content_appeal_request", "ObjectionableContentAppealRequestMutation");
  }
}
