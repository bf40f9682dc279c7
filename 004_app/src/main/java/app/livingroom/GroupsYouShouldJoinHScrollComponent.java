/*
 * Builds a horizontally scrolling list of suggested groups for a feed unit, mixing real group
 * edges with synthetic items that differ only by an id string: visit community, college community
 * and discover. A0a assembles the item list and a PageResult from the unit's suggestion set, then
 * wires an HScrollLayout whose handlers all come back through Ak4 by handler id. Ak4 sends each
 * event to onItemBound, which picks a child component per item, to the same-item and same-content
 * checks, to page fetching, to item-count reporting, and to update, which queues a deleted-state
 * change from a group item's click handler. State lives in a DeletedPeopleStateHolder that A0n
 * seeds, A13 copies between containers and A1L replaces on each copy.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import android.content.Context;
import android.graphics.Color;

import com.facebook.graphql.enums.GraphQLGroupsFeedUnitCoverType;
import com.facebook.graphql.model.GraphQLGroupsYouShouldJoinFeedUnit;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLPaginatedGroupsYouShouldJoinFeedUnit;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.graphql.model.GroupsYouShouldJoinFeedUnit;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0100000;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateValue;
import X._2F7;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.ErrorEvent;
import X.ComponentRenderInfoBuilder;
import X.ComponentRenderInfo;
import X.OnCheckIsSameContentEvent;
import X.OnCheckIsSameItemEvent;

public final class GroupsYouShouldJoinHScrollComponent extends Component {
  
  /**
   * Builds the first page's items: every edge of listPage in order, then one visit-community item
   * when the unit exposes a page model and listPage has no earlier page or no page info at all.
   * For example, three edges on a first page with a page model give four items, with the synthetic
   * one last. listPage must not be null, because getEdges is called on it before buildPageResult's
   * null check.
   */
  public static PageResult buildInitialState(GQLTypeModelWTreeShape1S0000000 listPage, FeedProps feedProps) {
    ImmutableList.Builder newItemsBuilder = ImmutableList.builder();
    GQLTypeModelWTreeShape1S0000000 seeAllModel = null;
    if (feedProps != null) {
      // feedProps.unit is cast without a type check, so a unit that is not a
      // GroupsYouShouldJoinFeedUnit throws ClassCastException here.
      GroupsYouShouldJoinFeedUnit groupsUnit = (GroupsYouShouldJoinFeedUnit) feedProps.unit;
      if (groupsUnit instanceof GraphQLGroupsYouShouldJoinFeedUnit) {
        seeAllModel = ((GraphQLGroupsYouShouldJoinFeedUnit) groupsUnit).getPageModel();
      }
    }
    newItemsBuilder.addAll(listPage.getEdges(102));
    // Append a visit-community item after the groups
    if ((listPage.getPageInfo(1) == null || !listPage.getPageInfo(1).hasPreviousPage()) && seeAllModel != null) {
      // Each synthetic item is built the same way: an outer model with the type tag that diff
      // checks for, holding a nested model whose field 398 is the id string that onItemBound and
      // diff read back.
      GQLTypeModelMBuilderShape0S0000000 footerBuilder = new GQLTypeModelMBuilderShape0S0000000(1060661792);
      GQLTypeModelMBuilderShape0S0000000 fn = new GQLTypeModelMBuilderShape0S0000000(59994420);
      fn.putField(398, "visit_community_item_id");
      footerBuilder.putField(3386882, fn.build());
      newItemsBuilder.add(footerBuilder.build(GQLTypeModelWTreeShape1S0100000.class));
    }

    return buildPageResult(listPage, newItemsBuilder.build());
  }

  // Wraps the items with the cursors and paging flags of the list page
  private static PageResult buildPageResult(GQLTypeModelWTreeShape1S0000000 listPage, ImmutableList items) {
    // A null listPage returns the shared PageResult.EMPTY and drops the items. Missing page info
    // gives empty cursors and both paging flags false, so the list then reports no further pages
    // in either direction.
    if (listPage != null) {
      GraphQLPageInfo pageInfo = listPage.getPageInfo(1);
      String startCursor = pageInfo != null ? pageInfo.getStartCursor() : "";
      String endCursor = pageInfo != null ? pageInfo.getEndCursor() : "";
      boolean hasNextPage = pageInfo != null && pageInfo.hasNextPage();
      boolean hasPreviousPage = pageInfo != null && pageInfo.hasPreviousPage();
      return new PageResult(items, startCursor, endCursor, hasNextPage, hasPreviousPage);
    }
    return PageResult.EMPTY;
  }
  
  /**
   * A0a casts and reads feedProps.unit before its own null checks, so this must be set before
   * layout; every handler below reads the unit through it as well.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public FeedProps feedProps;
  /**
   * Holds the deleted-people set and the result transformer; A1O exposes it as this component's
   * state container.
   */
  @com.facebook.litho.annotations.Comparable(type = 14)
  private DeletedPeopleStateHolder stateHolder;
  /**
   * Passed on as the anchor of discover items and as the action context of group items.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ActionContext unitProps;
  /**
   * The injector snapshot taken here is what onItemsLoaded and onPageFetch later hand to
   * ServiceLocator.getService. The state holder starts empty until A0n fills it.
   */
  public GroupsYouShouldJoinHScrollComponent(Context context) {
    super("GroupsYouShouldJoinInfiniteHScrollComponent");
    ServiceLocator injector = ServiceLocator.get(context);
    this.injector = new ScopeSnapshot(2, injector);
    this.stateHolder = new DeletedPeopleStateHolder();
  }

  /**
   * The handler ids passed to Component.A0S in this method are the cases Ak4 switches on, so the two
   * must stay in step.
   */
  public final Component A0a(ComponentContext componentContext) {
    FeedProps feedProps = this.feedProps;
    DeletedPeopleStateHolder stateHolder = this.stateHolder;
    ImmutableSet deletedPeopleState = stateHolder.deletedPeopleState;
    Function resultTransformer = stateHolder.resultTransformer;
    // On this path the list page is the paginated unit's suggestion set, and no visit-community
    // item is ever added; only buildInitialState adds that one.
    GraphQLPaginatedGroupsYouShouldJoinFeedUnit unit = (GraphQLPaginatedGroupsYouShouldJoinFeedUnit)feedProps.unit;
    
    HScrollLayout layout = new HScrollLayout(componentContext.A09);
    ResourceResolver resources = componentContext.A0B;
    Component parent = componentContext.A04;
    
    // Every child component created in this file copies the parent's A06 into its own A08 in the
    // same way, and only when a parent exists.
    if (parent != null) {
      ((Component) layout).A08 = parent.A06;
    }
    
    GQLTypeModelWTreeShape1S0000000 listPage = unit.getSuggestionSet();
    
    GQLTypeModelWTreeShape1S0000000 seeAllModel = null;
    
    PageResult pageResult = null;
    ImmutableList.Builder newItemsBuilder = ImmutableList.builder();
    // The labeled block lets an empty unit jump past item building with pageResult still null, so
    // the layout then gets null rather than PageResult.EMPTY.
    buildItems: {
      if (feedProps != null) {

        ScrollableItemListFeedUnit unit1 = (GroupsYouShouldJoinFeedUnit) feedProps.unit;
        // Without items there is no page result
        if (unit1.getItems().isEmpty()) {
          break buildItems;
        }
        GroupsYouShouldJoinFeedUnit groupsUnit = (GroupsYouShouldJoinFeedUnit) unit1;
        GQLTypeModelWTreeShape1S0000000 coverModel;
        if (groupsUnit instanceof GraphQLGroupsYouShouldJoinFeedUnit) {
          coverModel = ((GraphQLGroupsYouShouldJoinFeedUnit) groupsUnit).getCoverModel();
        } else {
          coverModel = null;
        }
        GQLTypeModelWTreeShape1S0000000 actionModel;
        if (groupsUnit instanceof GraphQLGroupsYouShouldJoinFeedUnit) {
          actionModel = ((GraphQLGroupsYouShouldJoinFeedUnit) groupsUnit).getPageModel();
        } else {
          actionModel = null;
        }
        
        // The college item goes first, ahead of all groups. Because actionModel here and
        // seeAllModel below both come from getPageModel, a college item implies a non-null
        // seeAllModel, so the loop never also adds a discover item.
        if (coverModel != null
            && coverModel.getCoverType() == GraphQLGroupsFeedUnitCoverType.COLLEGE_COMMUNITY_SUGGESTED_GROUPS_COVER
            && actionModel != null) {
          // Create a college community item
          GQLTypeModelMBuilderShape0S0000000 footerBuilder = new GQLTypeModelMBuilderShape0S0000000(1060661792);
          GQLTypeModelMBuilderShape0S0000000 node = new GQLTypeModelMBuilderShape0S0000000(59994420);
          node.putField(398, "college_community_item_id");
          footerBuilder.putField(3386882, node.build());
          newItemsBuilder.add(footerBuilder.build(GQLTypeModelWTreeShape1S0100000.class));
        }
      } 
      if (feedProps != null) {
        GroupsYouShouldJoinFeedUnit unit1 = (GroupsYouShouldJoinFeedUnit) feedProps.unit;
        if (unit1 instanceof GraphQLGroupsYouShouldJoinFeedUnit) {
          seeAllModel = ((GraphQLGroupsYouShouldJoinFeedUnit) unit1).getPageModel();
        }
      }
      ImmutableList oldItems = listPage.getEdges(102);
      int size = oldItems.size();
      // Copies the edges in order, inserting one discover item only when the unit has no page
      // model. Traces: five edges give g0, g1, g2, discover, g3, g4; four give g0, g1, g2,
      // discover, g3; two give g0, g1, discover; zero edges give no discover item.
      for (int i = 0; i < size; i++) {
          // The first test fires at the fourth edge, the second at the last edge of a list shorter
          // than four, so at most one of them fires per pass.
          if ((3 == i ||
              (i + 1 == size && 3 > i)) && 
              seeAllModel == null) {
            // Without an action model, put the discover item after the third group, or after the last one if there are fewer
            if (3 > i) {
              newItemsBuilder.add(oldItems.get(i));
            }
            // Create the discovery item
            GQLTypeModelMBuilderShape0S0000000 footerBuilder = new GQLTypeModelMBuilderShape0S0000000(1060661792);
            GQLTypeModelMBuilderShape0S0000000 fn = new GQLTypeModelMBuilderShape0S0000000(59994420);
            fn.putField(398, "discover_item_id");
            footerBuilder.putField(3386882, fn.build());
            newItemsBuilder.add(footerBuilder.build(GQLTypeModelWTreeShape1S0100000.class));
            // Skips the shared add below so the edge already added for a short list is not added
            // twice.
            if (3 > i) {
              continue;
            }
          }
          newItemsBuilder.add(oldItems.get(i));
      }
      
      pageResult = buildPageResult(listPage, newItemsBuilder.build());
    }
    
    layout.pageResult = pageResult;
    layout.itemBoundHandler = Component.A0S(componentContext, 239257522, new Object[]{componentContext});
    layout.spanCount = 4;
    layout.resultTransformer = resultTransformer;
    layout.specName = "GroupsYouShouldJoinInfiniteHScrollComponentSpec";
    layout.spacing = resources.A00(6.0F);
    layout.paddingValue = resources.A03(2132082690);
    layout.deletedPeopleState = deletedPeopleState;
    // Like the item-bound handler, these handlers carry the componentContext as their only extra
    // argument, which Ak4 reads back as A02[0] where it needs it.
    layout.pageFetchHandler = Component.A0S(componentContext, 320386138, new Object[]{componentContext});
    layout.itemsLoadedHandler = Component.A0S(componentContext, 519269199, new Object[]{componentContext});
    layout.diffHandler = Component.A0S(componentContext, 947264300, new Object[]{componentContext});
    layout.changedHandler = Component.A0S(componentContext, -1259348108, new Object[]{componentContext});
    YogaEdge edge = YogaEdge.VERTICAL;
    int padding = resources.A03(2132082699);
    Component.A0G(layout).CG1(edge, padding);
    return layout;
  }
  

  /**
   * Seeds state with an empty deleted-people set and a NodeLinkFunction transformer, passing each
   * through a StateValue before storing it in the current holder; A0a later hands both to the
   * layout.
   */
  public final void A0n(ComponentContext componentContext) {
    StateValue deletedPeopleStateHolder = new StateValue();
    StateValue resultTransformerStateHolder = new StateValue();
    deletedPeopleStateHolder.A00(new ImmutableSet.Builder().build());
    resultTransformerStateHolder.A00(new NodeLinkFunction());
    
    DeletedPeopleStateHolder stateHolder = this.stateHolder;
    stateHolder.deletedPeopleState = (ImmutableSet) deletedPeopleStateHolder.A00;
    stateHolder.resultTransformer = (Function) resultTransformerStateHolder.A00;
  }

  /**
   * Copies both fields from the first container into the second, so afterwards the two hold the
   * same set and function references.
   */
  public final void A13(StateContainer stateContainer, StateContainer stateContainer2) {
    DeletedPeopleStateHolder stateHolder = (DeletedPeopleStateHolder) stateContainer;
    DeletedPeopleStateHolder stateHolder2 = (DeletedPeopleStateHolder) stateContainer2;
    stateHolder2.deletedPeopleState = stateHolder.deletedPeopleState;
    stateHolder2.resultTransformer = stateHolder.resultTransformer;
  }

  public final boolean A1C() {
    return true;
  }

  @Override
  public final Component A1L() {
    // The copy gets its own empty holder, so state written on the copy does not land in the
    // original's holder.
    GroupsYouShouldJoinHScrollComponent shallowCopy = (GroupsYouShouldJoinHScrollComponent)super.A1L();
    shallowCopy.stateHolder = new DeletedPeopleStateHolder();
    return shallowCopy;
  }

  
  public ScopeSnapshot injector;

  public final StateContainer A1O() {
    return this.stateHolder;
  }

  /**
   * Dispatches on the handler id; each case must match an id passed to Component.A0S in A0a or
   * onItemBound. Any other id returns null.
   */
  public final Object Ak4(EventHandler paramEventHandler, Object paramObject) {
    switch (paramEventHandler.A01) {
      case 239257522:
        return onItemBound((GroupsYouShouldJoinHScrollComponent) (Object) paramEventHandler.A00, 
            (ComponentContext)paramEventHandler.A02[0], 
            (_2F7) paramObject);
        
      case -1048037474:
        Component.A0U((ComponentContext)paramEventHandler.A02[0], 
            (ErrorEvent) paramObject);
        return null;
        
      // Content counts as unchanged only when the items match by id and their nested models are
      // also equal, so a group whose data changed under the same id is bound again.
      case -1259348108: {
        OnCheckIsSameContentEvent contentCheck = (OnCheckIsSameContentEvent) paramObject;
        GQLTypeModelWTreeShape1S0100000 previous = (GQLTypeModelWTreeShape1S0100000) contentCheck.previousItem;
        GQLTypeModelWTreeShape1S0100000 next = (GQLTypeModelWTreeShape1S0100000) contentCheck.nextItem;
        return diff(previous, next)
            && previous.getNestedModel(5).equals(next.getNestedModel(5));
      }
      
      case 995720820:
        update((ComponentContext)paramEventHandler.A02[0], 
            (BlacklistItemUpdate) paramObject);
        return null;
      
      case 947264300: {
        OnCheckIsSameItemEvent itemCheck = (OnCheckIsSameItemEvent) paramObject;
        return diff(itemCheck.previousItem, itemCheck.nextItem);
      }
      
      case 320386138:
        return onPageFetch((GroupsYouShouldJoinHScrollComponent) (Object) paramEventHandler.A00, 
            (StringHolder)paramObject);
      
      case 519269199:
        onItemsLoaded((GroupsYouShouldJoinHScrollComponent) (Object) paramEventHandler.A00, 
            (IntHolder) paramObject);
        return null;
        
    }
    return null;

  }
  /**
   * Two items count as the same only when both carry the type tag used by the item builders here
   * and their nested models hold equal field-398 strings; if either lacks the tag the answer is
   * false. The boxed Boolean lets Ak4 return it as its Object result.
   */
  private static Boolean diff(Object prevData, Object data) {
    if (!GQLTypeModelWTreeShape1S0100000.hasTypeTag(data, 1060661792) || !GQLTypeModelWTreeShape1S0100000.hasTypeTag(prevData, 1060661792)) {
      return false;
    }
    GQLTypeModelWTreeShape1S0100000 o1 = (GQLTypeModelWTreeShape1S0100000) data;
    GQLTypeModelWTreeShape1S0100000 o2 = (GQLTypeModelWTreeShape1S0100000) prevData;
    return StringUtil.areEqual(o1.getNestedModel(5).getStringValue(398), o2.getNestedModel(5).getStringValue(398));
  }
  
  /**
   * Reached through the click handler that onItemBound gives each group item. It queues a
   * DeletedStateUpdate carrying the clicked model, only when componentContext.A04 is set;
   * otherwise the click changes nothing.
   */
  private static void update(ComponentContext componentContext, BlacklistItemUpdate blacklistItemUpdate) {
    GQLTypeModelWTreeShape1S0100000 update = (GQLTypeModelWTreeShape1S0100000) blacklistItemUpdate.value;
    if (componentContext.A04 != null) {
      componentContext.A0F(new DeletedStateUpdate(0, update),
          "updateState:GroupsYouShouldJoinInfiniteHScrollComponent.updateDeletedState");
    }
  }

  /**
   * Reports the loaded item count for this feed unit to the adapter service looked up through the
   * injector stored by the constructor.
   */
  private void onItemsLoaded(GroupsYouShouldJoinHScrollComponent component, 
       IntHolder intValueHolder) {
    int count = intValueHolder.value;
    FeedProps feedProps = component.feedProps;
    FeedAdapter2 adapter = (FeedAdapter2)ServiceLocator.getService(0, 
         17304, 
         injector);
    adapter.updateItemCount((ScrollableItemListFeedUnit) feedProps.unit, count);
  }

  /**
   * Builds the next-page query from the unit's getString2(3355, 6) value, image sizes of three
   * times and once the huge feed image size, the profile image size, a facepile count of 3 and the
   * cursor from the event, then returns it wrapped in a GraphQLRequest. For example, a huge size
   * of 600 gives arguments of 1800 and 600.
   */
  private Object onPageFetch(GroupsYouShouldJoinHScrollComponent component, 
         StringHolder stringHolder) {
    String cursor = stringHolder.value;
    FeedProps feedProps = component.feedProps;
    ProfileImageSizes profileImageSizes = (ProfileImageSizes) ServiceLocator.getService(1, 9834, injector);
    GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(373);
    String groupId = ((GraphQLPaginatedGroupsYouShouldJoinFeedUnit) feedProps.unit).getString2(3355, 6);
    query.putStringArgument(groupId, 71);
    query.putIntArgument(StringPool.get(618), Integer.valueOf(FeedImageSizes.getHugeFeedImageSize()).intValue() * 3);
    query.putIntArgument(StringPool.get(619), Integer.valueOf(FeedImageSizes.getHugeFeedImageSize()));
    query.putIntArgument(StringPool.get(620), profileImageSizes.getProfileImageSize());
    query.putIntArgument("gysj_facepile_count_param", 3);
    query.putStringArgument(cursor, 9);
    return GraphQLRequest.create(query);
  }
  
  /**
   * Chooses the child component by the field-398 string of the item's nested model. An item with
   * no nested model or no such string returns null and gets no render info.
   */
  private static Object onItemBound(GroupsYouShouldJoinHScrollComponent component, ComponentContext componentContext, _2F7 renderEvent) {
    ActionContext actionContext = component.unitProps;
    FeedProps feedProps = component.feedProps;
    GQLTypeModelWTreeShape1S0100000 model = (GQLTypeModelWTreeShape1S0100000) renderEvent.A02;
    GQLTypeModelWTreeShape1S0000000 childModel = model.getNestedModel(5);
   
    
    if (childModel != null) {
      String key = childModel.getStringValue(398);
      if (key != null) {
        Component component2;
        if ("visit_community_item_id".equals(key)) {
          GroupsYouShouldJoinFeedUnit unit = (GroupsYouShouldJoinFeedUnit) feedProps.unit;
          GQLTypeModelWTreeShape1S0000000 actionModel = null;
          if (unit instanceof GraphQLGroupsYouShouldJoinFeedUnit) {
            actionModel = ((GraphQLGroupsYouShouldJoinFeedUnit) unit).getPageModel();
          }
          // Throws NullPointerException when the unit has no page model; buildInitialState adds
          // this item only when one exists.
          Preconditions.checkNotNull(actionModel);
          VisitCommunityComponent visitCommunityComponent = new VisitCommunityComponent(componentContext.A09);
          Component parent = componentContext.A04;
          if (parent != null) {
            ((Component) visitCommunityComponent).A08 = parent.A06;
          }
          visitCommunityComponent.itemId = actionModel.getStringValue(398);
          visitCommunityComponent.name = actionModel.getStringValue(536); // name
          String imageUri = null;
          // Each link of the media, photo and image chain is checked, so imageUri stays null when
          // any of them is missing.
          GQLTypeModelWTreeShape1S0000000 mediaModel = actionModel.getMediaModel(94);
          if (mediaModel != null) {
            GraphQLPhoto photo = mediaModel.getPhoto(8);
            if (photo != null) {
              GraphQLImage image = photo.getImage();
              if (image != null) {
                imageUri = image.getUri();
              }
            }
          }
          visitCommunityComponent.imageUri = imageUri;
          component2 = visitCommunityComponent;
        } else {
          if ("college_community_item_id".equals(key)) {
            GroupsYouShouldJoinFeedUnit unit2 = (GroupsYouShouldJoinFeedUnit) feedProps.unit;
            GQLTypeModelWTreeShape1S0000000 coverModel;
            if (unit2 instanceof GraphQLGroupsYouShouldJoinFeedUnit) {
              coverModel = ((GraphQLGroupsYouShouldJoinFeedUnit) unit2).getCoverModel();
            } else {
              coverModel = null;
            }
            GQLTypeModelWTreeShape1S0000000 actionModel;
            if (unit2 instanceof GraphQLGroupsYouShouldJoinFeedUnit) {
              actionModel = ((GraphQLGroupsYouShouldJoinFeedUnit) unit2).getPageModel();
            } else {
              actionModel = null;
            }
            // When the cover model, the page model or the cover image is missing, component2 stays
            // null and the returned render info carries no component.
            if (coverModel != null && actionModel != null) {
              GraphQLImage coverImage = coverModel.getImage(57);
              if (coverImage != null) {
                String coverColorHex = coverModel.getStringValue(199);
                String communityName = coverModel.getCommunityModel(55).getName();

                CollegeCoverComponent collegeCoverComponent = new CollegeCoverComponent();
                Component parent = componentContext.A04;
                if (parent != null) {
                  ((Component) collegeCoverComponent).A08 = parent.A06;
                }
                // A null or empty hex falls back to -1; otherwise "#" is prefixed, so "FF0000"
                // becomes "#FF0000". Color.parseColor throws IllegalArgumentException for text it
                // cannot parse.
                collegeCoverComponent.color = Strings.isNullOrEmpty(coverColorHex) ? -1 : Color.parseColor(StringUtil2.concat("#", coverColorHex));
                collegeCoverComponent.imageUri = coverImage.getUri();
                collegeCoverComponent.title = communityName;
                component2 = collegeCoverComponent;
              } else {
                component2 = null;
              }
            } else {
              component2 = null;
            }
          } else {
            if ("discover_item_id".equals(key)) {
              DiscoverItemComponent discoverItemComponent = new DiscoverItemComponent(componentContext.A09);
              Component parent = componentContext.A04;
              if (parent != null) {
                ((Component) discoverItemComponent).A08 = parent.A06;
              }
              // Discover items get unitProps as their anchor and no click handler.
              discoverItemComponent.anchor = actionContext;
              component2 = discoverItemComponent;
            } else {
              // Any other key is treated as a real group edge and wrapped with its tracking model
              // into a GroupsYouShouldJoinItem for the group item component.
              GQLTypeModelWTreeShape1S0000000 trackingModel = ProfileHelper.getTrackingModel(model);
              GroupsYouShouldJoinItem groupsYouShouldJoinItem = new GroupsYouShouldJoinItem((GroupsYouShouldJoinFeedUnit) feedProps.unit, model, trackingModel, 2);
              GroupsItemComponent groupsItemComponent = new GroupsItemComponent(componentContext.A09);
              Component parent = componentContext.A04;
              if (parent != null) {
                ((Component) groupsItemComponent).A08 = parent.A06;
              }
              groupsItemComponent.item = groupsYouShouldJoinItem;
              groupsItemComponent.actionContext = actionContext;
              // This handler id is the 995720820 case in Ak4, which routes the click to update.
              groupsItemComponent.clickHandler = Component.A0S(componentContext, 995720820, new Object[]{componentContext});
              component2 = groupsItemComponent;
            }
          }
        }
        if (model != null) {
          ProfileConverter.toProfile(model.getNestedModel(5));
        }
        // The chosen component, possibly null, is returned inside render info for the layout to
        // place.
        ComponentRenderInfoBuilder renderInfoBuilder = ComponentRenderInfo.create();
        renderInfoBuilder.component = component2;
        return renderInfoBuilder.build();
      }
    }
    
    return null;
  }
}
