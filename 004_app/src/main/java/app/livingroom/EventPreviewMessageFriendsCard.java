/*
 * Renders an event preview card of friends to message: a header whose text action logs a
 * header-action event, a four-column grid of friend cards fetched page by page through GraphQL,
 * and a button that opens the connected-users screen. The grid's pages come from the query built
 * in handleEvent, and cardMapper turns each result into a PageResult through buildCardModel. One
 * RecyclerScrollController is created in onCreateInitialState, kept in EventsControllerState and
 * carried over by transferState. The click, item-render and page-query handlers made in
 * onCreateLayout return through handleEvent by id, and each reads event from the holding
 * component.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.StateContainer;

import com.facebook.content.SecureContextHelper;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import com.facebook.litho.Component;

import com.facebook.litho.ComponentContext;

import com.facebook.litho.ResourceResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.messaging.EventMessagingConnectedUsersActivity;
import com.facebook.graphql.enums.GraphQLEventUserConnectionTypes;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

public final class EventPreviewMessageFriendsCard extends Component {
  /**
   * Caller context passed to the header and button builds, created once when the class loads.
   */
  public static final CallerContext callerContext = CallerContext.create("EventPreviewMessageFriendsCardSpec");

  /**
   * Scope over the context's ServiceLocator; the header-action case passes it to
   * ServiceLocator.getInstance to obtain the permalink logger.
   */
  public ScopeSnapshot loggerProvider;

  /**
   * Holds the scroll controller; getState returns it and transferState copies its controller.
   */
  @com.facebook.litho.annotations.Comparable(type = 14)
  private EventsControllerState state;

  /**
   * Sets up the service scope and an empty state object; the controller inside stays null until
   * onCreateInitialState runs, so that must come before onCreateLayout.
   */
  public EventPreviewMessageFriendsCard(Context context) {
    super("EventPreviewMessageFriendsCard");
    ServiceLocator locator = ServiceLocator.get(context);
    loggerProvider = new ScopeSnapshot(
        1, locator);
    state = new EventsControllerState();
  }

  /**
   * Turns the inner connection model into one page: null gives PageResult.EMPTY, otherwise the
   * linked card list is copied into an ImmutableList and two header strings and two flags come
   * from the linked page model. With no page model the result is PageResult(cards, "", "", false,
   * false).
   */
  public static PageResult buildCardModel(
      GSTModelShape1S0000000 eventCardsRawResponse) {
    if (eventCardsRawResponse == null) {
      return PageResult.EMPTY;
    }

    ImmutableList cardModels;

    ImmutableList.Builder cardModelsBuilder = new ImmutableList.Builder();
    cardModelsBuilder.addAll(((GraphQLModel) eventCardsRawResponse).getLinkedModelList(96356950, GSTModelShape1S0000000.class, -95558634));
    cardModels = cardModelsBuilder.build();
    GSTModelShape1S0000000 pageInfo = ((GraphQLModel) eventCardsRawResponse).getLinkedModel(883555422, GSTModelShape1S0000000.class, 1892378853);
    String headerTitle = pageInfo != null ? pageInfo.getStringValue(476) : "";
    String headerSubTitle = pageInfo != null ? pageInfo.getStringValue(157) : "";
    boolean hasNext = pageInfo != null ? pageInfo.getBooleanValue(101) : false;
    boolean isLoading = pageInfo != null ? pageInfo.getBooleanValue(98) : false;
    return new PageResult(cardModels, headerTitle, headerSubTitle, hasNext, isLoading);
  }

  @com.facebook.litho.annotations.Comparable(type = 13)
  public EventModel event;

  @Override
  public final Component onCreateLayout(ComponentContext componentContext) {
    // event must be set before layout, because it is dereferenced here without a null check.
    GraphQLModel bre = event;
    RecyclerScrollController recyclerCollectionEventsController = state.recyclerCollectionEventsController;
    GSTModelShape1S0000000 rawResponse = bre.getLinkedModel(-943321683, GSTModelShape1S0000000.class, -927546449);

    // Nothing is rendered when the linked model is missing or its integer value is not positive; a
    // value of 0 returns null.
    if (rawResponse == null || rawResponse.getIntValue(22) <= 0) {
      return null;
    }

    // The root container gets three children in this order: header, grid, button.
    final FlexBoxBuilder flexBoxBuilder = ContainerFactory.create(componentContext);

    flexBoxBuilder.setBackgroundColor(ColorResolver.resolve(componentContext.androidContext, ColorToken.SURFACE_BACKGROUND_FIX_ME));
    flexBoxBuilder.setAlpha(1.0F);

    // The header's accessory is a text button whose label and content description use the same
    // string resource.
    final HeaderBuilder headerBuilder = new HeaderBuilder(componentContext).title(componentContext.getString(2131823914));
    headerBuilder.level(HeaderLevel.LEVEL_2);

    TextButton action = new TextButton(componentContext);
    action.textRes(2131823916);
    action.contentDescriptionRes(2131823916);

    // Handler 1530078034 logs the header action and opens the event
    action.clickHandler = ComponentUtils.newEventHandler(componentContext, 1530078034, new Object[]{componentContext});
    headerBuilder.accessory = HeaderAccessory.fromText(action);

    flexBoxBuilder.attachChildNode(headerBuilder.build(callerContext));

    // When a scope component exists, its global key is recorded as the grid's owner key.
    CollectionGrid function = new CollectionGrid(componentContext.androidContext);
    ResourceResolver resolver = componentContext.resourceResolver;
    Component scope = componentContext.scopeComponent;
    if (scope != null) {
      ((Component) function).ownerGlobalKey = scope.globalKey;
    }

    function.fullWidth = true;
    // Handler 239257522 renders one friend card per item
    function.itemRenderHandler = ComponentUtils.newEventHandler(componentContext, 239257522, new Object[]{componentContext});
    function.columns = 4;
    function.recyclerViewBackgroundRes = Integer.MIN_VALUE;
    // Each page result passes through cardMapper, that is CardModelFunction and then
    // buildCardModel.
    function.mapper = cardMapper;
    // Handler 320386138 builds the query for the next page
    function.pageQueryHandler = ComponentUtils.newEventHandler(componentContext, 320386138, new Object[]{componentContext});
    function.tag = "EventPreviewMessageFriendsCard";
    // Uses the controller held in state, so the grid keeps the same controller across re-layouts.
    function.eventsController = recyclerCollectionEventsController;
    // Both margins are converted to pixels by the resource resolver; the end margin is negative
    // and the start margin positive.
    function.marginEnd = resolver.toPixels(-8.0F);
    function.marginStart = resolver.toPixels(8.0F);

    flexBoxBuilder.attachChildNode(function);

    // Label and content description read the same string resource.
    ButtonComponentBuilder buttonComponent = ButtonComponent.create(componentContext);
    buttonComponent.setText(componentContext.getResources().getString(2131823906));
    buttonComponent.setStyle(ButtonStyle.PRIMARY);
    buttonComponent.setContentDescription(componentContext.getString(2131823906));
    buttonComponent.setSize(ChipSize.LARGE);
    buttonComponent.setChipStyle(ChipStyle.SECONDARY);
    buttonComponent.setLayoutMode(ChipLayoutMode.FLEXIBLE);
    buttonComponent.setPadding(YogaEdge.BOTTOM, 20.0F);
    buttonComponent.setPadding(YogaEdge.HORIZONTAL, 16.0F);
    // Handler 1919006423 opens the connected users screen
    buttonComponent.setClickHandler(ComponentUtils.newEventHandler(componentContext, 1919006423, new Object[]{componentContext}));

    flexBoxBuilder.attachChildNode(buttonComponent.build(callerContext));

    return flexBoxBuilder.node;
  }

  @Override
  public final void onCreateInitialState(ComponentContext componentContext) {
    // The holder only wraps the value, so the net effect is storing one new controller in state.
    StateHolder5 currentState = new StateHolderImpl();
    currentState.set(new RecyclerScrollController());

    state.recyclerCollectionEventsController = (RecyclerScrollController) currentState.value;
  }

  @Override
  public final void transferState(StateContainer from, StateContainer to) {
    EventsControllerState state_from = (EventsControllerState) from;
    ((EventsControllerState) to).recyclerCollectionEventsController = state_from.recyclerCollectionEventsController;
  }

  @Override
  public final boolean canUpdateState() {
    return true;
  }

  @Override
  public final ComponentState getState() {
    return state;
  }

  @Override
  public final Object handleEvent(EventHandler eventHandler, Object eventState) {
    // Routes by handler id; ids not listed fall to default and return null.
    switch (eventHandler.id) {
      // Forwards the error event to ComponentUtils.dispatchClick with the context stored as the
      // handler's first parameter.
      case -1048037474:
        ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      case 239257522: {
        // The item model arrives in bundle.extra, while event comes from the holding component
        // rather than from the handler parameters.
        StateBundle bundle = (StateBundle) eventState;
        Object holder = eventHandler.holder;
        ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
        GraphQLModel rawResponse = (GSTModelShape1S0000000) bundle.extra;
        EventModel event = ((EventPreviewMessageFriendsCard) holder).event;
        // A missing item yields no row.
        if (rawResponse == null) {
          return null;
        }
        FilterRowBuilder filterRowBuilder = FilterRow.newBuilder();
        EventPreviewFriendCard eventPreviewFriendCard = new EventPreviewFriendCard(componentContext.androidContext);
        Component scope = componentContext.scopeComponent;
        if (scope != null) {
          ((Component) eventPreviewFriendCard).ownerGlobalKey = scope.globalKey;
        }
        // Each card gets the item's friend model, the shared event, the default media type and the
        // item's connection type, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the fallback.
        eventPreviewFriendCard.friend = rawResponse.getLinkedModel(3386882, GSTModelShape1S0000000.class, 803244026);
        eventPreviewFriendCard.event = event;
        eventPreviewFriendCard.mediaType = MediaItemType.DEFAULT;
        eventPreviewFriendCard.connectionType = rawResponse.getEnumValue(731866107,
            GraphQLEventUserConnectionTypes.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        // The friend card is wrapped in a FilterRow, which is the value returned to the grid.
        filterRowBuilder.component = eventPreviewFriendCard;
        return filterRowBuilder.build();
      }
      case 320386138: {
        PaginationRequest paginationRequest = (PaginationRequest) eventState;
        Object holder = eventHandler.holder;
        ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
        // The cursor from the pagination request picks the page; the image size is a dimension
        // resource in pixels.
        String cursor = paginationRequest.value;
        EventModel event = ((EventPreviewMessageFriendsCard) holder).event;
        int imageSize = componentContext.getResources().getDimensionPixelSize(2132082730);
        // The query carries the event id, the image size, a fixed int of 4 and the cursor.
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(168);
        query.setString(event.getId(), 43);
        query.setInt(imageSize, 80);
        query.setInt(4, 16);
        query.setString(cursor, 7);
        return GraphQLRequest.fromQuery(query);
      }
      case 1530078034: {
        Object holder = eventHandler.holder;
        ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
        EventModel event = ((EventPreviewMessageFriendsCard) holder).event;
        // The logger is looked up through the scope built in the constructor.
        EventPermalinkLogger eventLogger = (EventPermalinkLogger) ServiceLocator.getInstance(0, 8747, loggerProvider);
        EventAnalyticsParams eventAnalyticsParams =
            new EventAnalyticsParams((GraphQLEventsLoggerActionSurface.PREVIEW_CARD_SURFACE).toString(),
                (GraphQLEventsLoggerActionMechanism.HEADER_ACTION_MECHANISM).toString(),
                (GraphQLEventsLoggerActionSurface.PREVIEW_REF_SURFACE).toString());
        Context context = componentContext.androidContext;
        // Options are set on the logger instance just before the log call.
        eventLogger.options = new LoggingOptions(true, true);
        eventLogger.logEvent(context, event, eventAnalyticsParams);
        return null;
      }
      case 1919006423: {
        Object holder = eventHandler.holder;
        ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
        EventModel event = ((EventPreviewMessageFriendsCard) holder).event;
        // Opens the connected-users activity for this event, passing its id under the key
        // event_id.
        Intent intent = new Intent(componentContext.androidContext,
            EventMessagingConnectedUsersActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("event_id", event.getId());
        intent.putExtras(bundle);
        // FLAG_ACTIVITY_NEW_TASK lets the launch work from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppServices.get().getDispatcher().launch(intent, componentContext.androidContext);
        return null;
      }
      default:
        return null;
    }
  }

  /**
   * Static mapper used by all instances as the grid's result mapper.
   */
  public static final Function cardMapper = new CardModelFunction();
}
