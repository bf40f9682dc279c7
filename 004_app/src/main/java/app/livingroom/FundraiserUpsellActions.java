package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ComponentContext;

/**
 * What the fundraiser upsell header of a post does on the server (9343): ties the post to a
 * fundraiser or unties it, each as a background task keyed by the post.
 */
public final class FundraiserUpsellActions {
   public final BackgroundTaskManager taskManager;
   public final GraphServiceClient graphQLService;

   public FundraiserUpsellActions(InjectorContext injectorContext) {
      this.taskManager = BackgroundTaskManager.create(injectorContext);
      this.graphQLService = GraphServiceClient.create(injectorContext);
   }

   /** Ties the post of props to the fundraiser; the header shows as updating until the feed refreshes. */
   public final void updatePost(FeedProps props, String fundraiserId, ComponentContext context) {
      String storyId = ((GraphQLStory) props.model).getId();
      GraphQlCallInput input = new GQLCallInputCInputShape1S0000000(0);
      input.A0A("story_id", storyId);
      input.A0A("fundraiser_id", fundraiserId);
      AssociatePostWithFundraiserUpsellMutation mutation = new AssociatePostWithFundraiserUpsellMutation();
      mutation.setParam("input", input);
      this.taskManager.runTask(StringUtil.concat("task_key_associate_post_with_fundraiser_upsell:", storyId),
              this.graphQLService.mutate(MutationRequests.of(mutation)), null);
   }
}
