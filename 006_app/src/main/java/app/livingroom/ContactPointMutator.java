/*
 * Holds the services that contact point requests need and sends the request to resend a
 * confirmation code. The constructor takes a background executor, a GraphQL client,
 * placeCreationApi and a task manager from the injector. ConfirmContactPointComponent uses the
 * executor and task manager to run ConfirmContactPointTask. sendResendRequest builds a
 * ResendContactPointCodeMutation and executes it through the GraphQL client.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.google.common.base.Strings;

public final class ContactPointMutator implements CallerContextable {
   public final QueryHelper queryHelper = new QueryHelper();
   public final BackgroundExecutor2 executor;
   public final GraphServiceClient graphServiceClient;
   public final PlaceCreationApi placeCreationApi;
   public final BackgroundTaskManager taskManager;

   private ContactPointMutator(InjectorContext injector) {
      this.executor = ExecutorProvider.getBackgroundExecutor(injector);
      this.graphServiceClient = GraphServiceClient.getInstance(injector);
      this.placeCreationApi = PlaceCreationApi.getInstance(injector);
      this.taskManager = BackgroundTaskManager.create(injector);
   }

   /**
    * The only way to get an instance, since the constructor is private; each call makes a new one.
    */
   public static final ContactPointMutator create(InjectorContext injector) {
      return new ContactPointMutator(injector);
   }

   /**
    * Static, so the mutator is passed in explicitly. The request is handed to execute and its
    * result is not kept.
    */
   public static void sendResendRequest(ContactPointMutator mutator, String contactPoint, String countryCode) {
      GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(470);
      input.A0G("NOTIFICATIONS", 226);
      // Phone numbers are sent with their country code prepended.
      if (!Strings.isNullOrEmpty(countryCode)) {
         input.A0G(countryCode, 52);
         input.A0G(StringUtil2.combine(countryCode, contactPoint), 45);
      } else {
         input.A0G(contactPoint, 45);
      }

      ResendContactPointCodeMutation mutation = new ResendContactPointCodeMutation();
      ((GraphQLQueryBase) mutation).setParameter("input", input);
      GraphQLRequest2 request = GraphQLRequest.build(mutation);
      mutator.graphServiceClient.execute(request);
   }
}
