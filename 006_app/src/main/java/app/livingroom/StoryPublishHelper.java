/*
 * Builds the publish-post mutation from the params and a default visibility state, then sends it
 * through the GraphQL service client. The outcome arrives in a StoryPublishCallback on an injected
 * executor.
 */
package app.livingroom;

import com.facebook.composer.publish.api.model.PublishPostParams;

import java.util.concurrent.Executor;

/**
 * Publishes a post through a GraphQL mutation and hands the outcome to StoryPublishCallback.
 */
public final class StoryPublishHelper {
   /**
    * Injected services, looked up by slot index through ServiceLocator.get.
    */
   public ScopeSnapshot serviceHolder;
   public final Provider provider;

   private StoryPublishHelper(InjectorContext injectorContext) {
      this.serviceHolder = new ScopeSnapshot(8, injectorContext);
      this.provider = ProviderFactory2.create(49330, injectorContext);
   }

   public static final StoryPublishHelper create(InjectorContext injectorContext) {
      return new StoryPublishHelper(injectorContext);
   }

   public final void publishStory(PublishPostParams params, String sessionId, String targetId) {
      // Only errors thrown while logging, building or submitting are caught here, and they are
      // reported under the tag "StoryPublishHelper". Failures of the mutation itself arrive later
      // in the callback.
      try {
         ((PublishAnalyticsReporter)ServiceLocator.get(1, 25982, this.serviceHolder)).logPostSuccess(params, null);
         ScopeSnapshot snapshot = this.serviceHolder;
         // The success log above runs before the mutation is even sent.
         FutureCallbacks.addCallback(((GraphServiceClient)ServiceLocator.get(0, 27315, snapshot))
                 .execute(((ComposerPublishMutationBuilder)ServiceLocator.get(5, 49287, snapshot)).buildPublishPostMutation(VisibilityState2.DEFAULT, params, null, null)),
                 new StoryPublishCallback(this, params, targetId, sessionId), (Executor)ServiceLocator.get(3, 33968, this.serviceHolder));
      } catch (Exception e) {
         ((ErrorReporter7)ServiceLocator.get(4, 16967, this.serviceHolder)).report("StoryPublishHelper", e.getMessage());
      }

   }
}
