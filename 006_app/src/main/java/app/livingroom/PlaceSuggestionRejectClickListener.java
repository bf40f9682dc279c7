/*
 * Sends a mutation that rejects a suggested place for a story when the view is clicked. It
 * collects the place id, the story id and the suggestion id into one call input and sets that
 * input on a RejectPlaceSuggestionMutation. It also attaches a response payload built locally,
 * holding a Photo tree that carries the story id. The request then goes to the photos generator's
 * executor, and nothing here reads the outcome.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;

public final class PlaceSuggestionRejectClickListener implements View.OnClickListener {
  public final StoryContext holder;
  public final GSTModelShape1S0000000 story;
  
  public PlaceSuggestionRejectClickListener(StoryContext holder, GSTModelShape1S0000000 story) {
    this.holder = holder;
    this.story = story;
  }

  @Override
  public final void onClick(View view) {
    GSTModelShape1S0000000 place = this.story.A8R(0x0478);
    // The story id comes from holder.story, while the place and suggestion id come from the story
    // field. A null holder.story or a null place throws NullPointerException before anything is
    // sent.
    String storyId = holder.story.getId();
    String placeId = place.A8i(0x00E7);
    String suggestionId = story.A8i(0x01C2);
    PhotosFuturesGenerator generator = PhotosFuturesGenerator.getInstance((InjectorContext) holder.injector);
    GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(0x0224);
    input.A0G(placeId, 0x00AF);
    input.A0G(storyId, 0x00AD);
    input.A0G(suggestionId, 0x00DF);
    RejectPlaceSuggestionMutation query = new RejectPlaceSuggestionMutation();
    ((GraphQLQueryBase) query).setVariable("input", input);
    MutationRequest request = new MutationRequest(query);
    // Response payload built locally: the photo of this story
    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
    Class<GSMBuilderShape0S0000000> builderClass = GSMBuilderShape0S0000000.class;
    GSMBuilderShape0S0000000 payloadBuilder = (GSMBuilderShape0S0000000) factory.newTreeBuilder(
        "UserRejectPlaceSuggestionResponsePayload", builderClass, 0x4CA3E05C);
    GSMBuilderShape0S0000000 photoBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.getFactory()
        .newTreeBuilder("Photo", builderClass, 0x55DDC12B);
    photoBuilder.setStringAt(storyId, 0x0013);
    // The photo tree is finished and set on the payload before the payload itself is finished, so
    // the payload holds the photo.
    payloadBuilder.A0E(
        (GSTModelShape1S0000000) ((TreeBuilderJNI) photoBuilder).getResult(GSTModelShape1S0000000.class, 0x55DDC12B),
        0x0024);
    request.setInput(
        (GSTModelShape1S0000000) ((TreeBuilderJNI) payloadBuilder).getResult(GSTModelShape1S0000000.class, 0x4CA3E05C));
    // The value returned by execute is not kept, so a failure is not seen in this method.
    generator.graphQLExecutor.execute(request, GraphQlCachePolicy.DEFAULT);
  }
}
