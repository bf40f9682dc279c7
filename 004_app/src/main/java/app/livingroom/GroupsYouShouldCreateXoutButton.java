/*
 * Draws a tappable times sign for a groups-you-should-create suggestion and, on a tap, sends
 * GroupsYouShouldCreateXoutMutation. onCreateLayout registers a click handler that comes back
 * through dispatchOnEvent. That method reads model and actionContext from the handler's holder. It
 * builds the mutation input from the viewer id, the surface name, a string read from the
 * suggestion and its creation suggestion type, then executes the mutation through the scoped
 * GraphServiceClient. The injector snapshot made in the constructor supplies both the client and
 * the viewer id.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape2S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The x-out glyph of a "groups you should create" suggestion: a tap reports to the server that the
 * viewer does not want the suggestion, from the surface the action context is in.
 */
public final class GroupsYouShouldCreateXoutButton extends Component {
   @com.facebook.litho.annotations.Comparable(type = 13)
   public ActionContext actionContext;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public GroupsYouShouldCreateModel model;
   public final ScopeSnapshot injector;

   public GroupsYouShouldCreateXoutButton(Context context) {
      super("GroupsYouShouldCreateXoutButton");
      this.injector = new ScopeSnapshot(2, ServiceLocator.get(context));
   }

   @Override
   public Component onCreateLayout(ComponentContext c) {
      Text glyph = new Text();
      glyph.text = "\u00d7";
      glyph.textSizePx = c.resourceResolver.dipsToPixels(18.0f);
      // This component is the handler's holder, so dispatchOnEvent reads its props from the button
      // that drew the glyph.
      Component.getCommonProps(glyph).paddingDip(YogaEdge.ALL, 8.0f).clickHandler(new EventHandler(this, 1, new Object[]{c}));
      return glyph;
   }

   @Override
   public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
      GroupsYouShouldCreateXoutButton button = (GroupsYouShouldCreateXoutButton) (Object) eventHandler.holder;
      // Without a model or an action context, no mutation is sent and the tap does nothing.
      if (button.model == null || button.actionContext == null) {
         return null;
      }
      GraphServiceClient graphServiceClient = (GraphServiceClient) ServiceLocator.getScoped(1, 27315, this.injector);
      String viewerId = (String) ServiceLocator.getScoped(0, 17111, this.injector);
      // The surface is the groups mall one when the session's viewer type is GROUPS, and the news
      // feed one for every other viewer type.
      String actionSurface = button.actionContext.getSession().getViewerType() == FeedViewerType.GROUPS ? "GROUPS_YOU_SHOULD_CREATE_GROUPS_MALL"
            : "GROUPS_YOU_SHOULD_CREATE_NEWS_FEED";
      GQLTypeModelWTreeShape2S0000000 suggestion = button.model.model;
      GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(275);
      input.setStringField(viewerId, 3);
      input.setStringField(actionSurface, 205);
      input.setStringField(suggestion.getStringAt(3), 241);
      ((GraphQlCallInput) input).setString("suggestion_type", suggestion.getCreationSuggestionType().name());
      GroupsYouShouldCreateXoutMutation mutation = new GroupsYouShouldCreateXoutMutation();
      ((GraphQLQueryBase) mutation).setParam("input", input);
      // The request is executed without its result being read; the handler returns null either
      // way.
      graphServiceClient.execute(GraphQLRequest.create(mutation));
      return null;
   }
}
