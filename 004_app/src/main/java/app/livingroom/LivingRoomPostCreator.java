/*
 * Sends the mutation that creates a living room post. createLivingRoomPost maps the privacy string
 * to a privacy input and fills a call input with named and numbered fields. It attaches that
 * input, a tracking flag and an nt context to a LivingRoomCreatePostMutation. The mutation then
 * runs through the graph service client, and its result reaches the given callback.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Executor;

public final class LivingRoomPostCreator {
  private ScopeSnapshot injector;
  
  private LivingRoomPostCreator(InjectorContext injectorContext) {
    this.injector = new ScopeSnapshot(3, injectorContext);
  }
  
  public static final LivingRoomPostCreator create(InjectorContext injectorContext) {
    return new LivingRoomPostCreator(injectorContext);
  }
  
  public final void createLivingRoomPost(String field3Value, String configType, String creationSource, String mainVideoId, ImmutableList queuedVideoIds, String field130Value, String privacy, String field247Value, boolean isQuickParty, ResultCallback callback) {
    // Converted first because the privacy input is nested inside the main call input built below.
    GQLCallInputCInputShape0S0000000 privacyInput = PrivacyOptionMapper.toPrivacyInput(privacy);
    GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(102);
    input.A0G(field3Value, 3);
    ((GraphQlCallInput)input).A0A("config_type", configType);
    ((GraphQlCallInput)input).A0A("creation_source", creationSource);
    ((GraphQlCallInput)input).A0A("main_video_id", mainVideoId);
    ((GraphQlCallInput)input).A0B("queued_video_ids", queuedVideoIds);
    input.A0G(field130Value, 130);
    ((GraphQlCallInput)input).A06("mobile_privacy", privacyInput);
    input.A0G(field247Value, 247);
    ((GraphQlCallInput)input).A07("is_quick_party", isQuickParty);
    // A fresh mutation object is built on every call, so parameters set for one post never carry
    // over to another.
    LivingRoomCreatePostMutation livingRoomCreatePostMutation = new LivingRoomCreatePostMutation();
    ((GraphQLQueryBase)livingRoomCreatePostMutation).setParam("input", input);
    ((GraphQLQueryBase)livingRoomCreatePostMutation).setBooleanParam("tracking_sub_accessor", true);
    ((GraphQLQueryBase)livingRoomCreatePostMutation).setParam("nt_context", ((NtContextProvider)ServiceLocator.get(2, 26097, this.injector)).getContext());
    GraphQLRequest2 request = GraphQLRequest.forMutation(livingRoomCreatePostMutation);
    // Nothing is returned; success and failure arrive only through the callback, which runs on the
    // executor from the injector.
    FutureCallbacks.addCallback(((GraphServiceClient)ServiceLocator.get(0, 27315, this.injector)).executeMutation(request), callback, (Executor)ServiceLocator.get(1, 33968, this.injector));
  }
}
