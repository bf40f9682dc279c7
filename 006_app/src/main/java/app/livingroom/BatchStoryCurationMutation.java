/*
 * Defines the batch_story_curation GraphQL mutation by passing its model class, fixed numeric
 * identifiers and the names BatchStoryCurationMutation and curation_data to the base constructor.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class BatchStoryCurationMutation extends GraphQLMutationBase {
  public BatchStoryCurationMutation() {
    super(GSTModelShape1S0000000.class, -1055503686, 3239463610L, false, 96, "BatchStoryCurationMutation", "batch_story_curation", "curation_data", 3239463610L);
  }
}
