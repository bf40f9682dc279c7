package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** A change a story menu item makes for the viewer (its root field names the change); its call input goes under "input". */
public final class StoryMenuMutation extends GraphQLMutationBase {
    public StoryMenuMutation(String rootField) {
        super(GSTModelShape1S0000000.class, 0, 0L, false, 96, "StoryMenuMutation", rootField, "input", 0L);
    }

    /** Sends the change rootField for the object id names, through the graph client of scope. */
    public static void send(ScopeSnapshot scope, String rootField, String idKey, String id) {
        StoryMenuMutation mutation = new StoryMenuMutation(rootField);
        GQLCallInputCInputShape input = new GQLCallInputCInputShape(0);
        ((GraphQlCallInput) input).put(idKey, id);
        mutation.putCallInput("input", input);
        ((GraphServiceClient) ServiceLocator.get(0, 27315, scope)).execute(GraphQLRequest.build(mutation));
    }
}
