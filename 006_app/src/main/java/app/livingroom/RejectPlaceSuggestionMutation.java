/*
 * Declares the mutation that rejects a place suggestion, with its operation name, root field and
 * the "input" variable.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class RejectPlaceSuggestionMutation extends GraphQLMutationBase {
  public RejectPlaceSuggestionMutation() {
    super(GSTModelShape1S0000000.class, 0x4CA3E05C, 0x7CB3122AL,
        false, 0x0060, "PhotoRejectPlaceSuggestion", "user_reject_place_suggestion", "input", 0x7CB3122AL);
  }
}
