/*
 * Renders one group-creation suggestion as a card and handles hiding it. onCreateLayout returns
 * null once the isHidden state is true. Otherwise it collects up to five member photo URIs for a
 * CentralizedFacepileComponent and stacks the facepile, a divider, the suggestion name, a subtext,
 * a summary of member names and a GroupsYouShouldCreateXoutButton. Clicking the ButtonComponent
 * x-out reaches dispatchOnEvent, which queues the update that sets isHidden and sends
 * GroupsYouShouldCreateXoutMutation. initState, transferState and makeShallowCopy manage isHidden
 * in a GroupsYouShouldCreatePageState container.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.ResourceResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape2S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class GroupsYouShouldCreatePageComponent extends Component {
   /**
    * One CallerContext shared by every instance and passed to the facepile for its image requests.
    */
   public static final CallerContext callerContext = CallerContext.fromTag("GroupsYouShouldCreatePageComponentSpec");
   @com.facebook.litho.annotations.Comparable(type = 13)
   public ActionContext pageItem;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public GroupsYouShouldCreateModel suggestionData;
   /**
    * Resources, GraphServiceClient and the viewer id are all looked up through this snapshot.
    */
   public ScopeSnapshot injector;
   @com.facebook.litho.annotations.Comparable(type = 14)
   private GroupsYouShouldCreatePageState state;

   public GroupsYouShouldCreatePageComponent(Context context) {
      super("GroupsYouShouldCreatePageComponent");
      ServiceLocator serviceLocator = ServiceLocator.get(context);
      this.injector = new ScopeSnapshot(4, serviceLocator);
      this.state = new GroupsYouShouldCreatePageState();
   }

   public final boolean hasState() {
      return true;
   }

   /**
    * Every new suggestion starts visible.
    */
   public final void initState(ComponentContext c) {
      StateHolder5 isHidden = new StateHolderImpl();
      isHidden.set(false);
      this.state.isHidden = (Boolean)isHidden.value;
   }

   /**
    * Carries isHidden from the previous container to the next, so a hidden item stays hidden when
    * the tree is rebuilt.
    */
   public final void transferState(StateContainer prevState, StateContainer nextState) {
      GroupsYouShouldCreatePageState prevState1 = (GroupsYouShouldCreatePageState)prevState;
      GroupsYouShouldCreatePageState nextState1 = (GroupsYouShouldCreatePageState)nextState;
      nextState1.isHidden = prevState1.isHidden;
   }

   public final Component onCreateLayout(ComponentContext c) {
      GroupsYouShouldCreateModel suggestionData = this.suggestionData;
      ActionContext pageItem = this.pageItem;
      Boolean isHidden = this.state.isHidden;
      // Used below for maxFaces and the plural member-count string.
      Resources resources = (Resources)ServiceLocator.getScoped(3, 25855, this.injector);
      // Returning null draws nothing for this item.
      if (isHidden) {
         return null;
      } else {
         GQLTypeModelWTreeShape2S0000000 model = suggestionData.model;
         ImmutableList.Builder profileImageUris = ImmutableList.builder();
         int countFound = 0;
         // Photo URIs come from the nested group's user list, not from getUsers(). Users with no
         // profile image or URI are skipped and do not count.
         GQLTypeModelWTreeShape1S0000000 group = model.getNestedModel(1);
         if (group != null) {
            ImmutableList usersList = group.getTreeListAt(234);
            if (usersList != null) {
               Iterator userIterator = usersList.iterator();

               // at most five faces
               while (userIterator.hasNext()) {
                  GraphQLUser user = (GraphQLUser)userIterator.next();
                  if (user != null) {
                     GraphQLImage profileImage = user.getProfileImage();
                     if (profileImage != null) {
                        String uriString = profileImage.getUri();
                        if (uriString != null) {
                           profileImageUris.add(Uri.parse(uriString));
                           ++countFound;
                        }
                     }
                  }

                  // Checked after every entry, including skipped ones, so the loop stops as soon
                  // as the fifth URI is added. Example: photos at entries 1, 2, 4, 5 and 7 stop it
                  // after entry 7.
                  if (countFound >= 5) {
                     break;
                  }
               }
            }
         }

         ImmutableList profileImageUris1 = profileImageUris.build();
         FlexBoxBuilder rootContainer = ContainerFactory.create(c);
         ((LayoutBuilder2)rootContainer).setFlex(0.0F);
         rootContainer.applyAlignItems(YogaAlign.CENTER);
         ((LayoutBuilder2)rootContainer).setBackgroundRes(2132150030);
         ButtonComponentBuilder xoutButton = ButtonComponent.create(c);
         Drawable xoutIcon = c.getResources().getDrawable(2132149127);
         xoutIcon.setTint(ColorResolver2.resolve(c.androidContext, ColorToken.TERTIARY_TEXT_FIX_ME));
         xoutButton.setIcon(xoutIcon);
         xoutButton.setFlex(0.0F);
         // The memoized handler id matches the first case in dispatchOnEvent, and params[0] there
         // is this c.
         xoutButton.setOnClick(ComponentUtils.memoize(c, -1813348822, new Object[]{c}));
         // Absolute positioning pins the button at offset 6 from the top and right, over the rest
         // of the card.
         xoutButton.setPositionType(YogaPositionType.ABSOLUTE);
         xoutButton.position(YogaEdge.TOP, 6.0F);
         xoutButton.position(YogaEdge.RIGHT, 6.0F);
         rootContainer.attachChild(xoutButton);
         FlexLayoutBuilder containerRow = RowFactory.create(c);
         ((LayoutBuilder2)containerRow).setFlex(0.0F);
         containerRow.applyAlignItems(YogaAlign.CENTER);
         ((LayoutBuilder2)containerRow).setPaddingRes(2132082875);
         ((LayoutBuilder2)containerRow).setEdgeMarginRes(YogaEdge.VERTICAL, 2132082719);
         containerRow.applyAlignContent(YogaAlign.FLEX_START);
         ((LayoutBuilder2)containerRow).setAlignSelf(YogaAlign.FLEX_START);
         // Every int prop is assigned below, so none of the facepile's own MIN_VALUE fallbacks
         // apply.
         CentralizedFacepileComponent facepile = new CentralizedFacepileComponent(c.androidContext);
         ResourceResolver resourceResolver = c.resourceResolver;
         Component parent = c.parentComponent;
         if (parent != null) {
            ((Component)facepile).ownerGlobalKey = parent.globalKey;
         }

         facepile.faceSize = resourceResolver.getDimensionPixelSize(2132082752);
         facepile.faceMargin = resourceResolver.getDimensionPixelSize(2132082964);
         facepile.uris = profileImageUris1;
         facepile.faceOverlap = resourceResolver.getDimensionPixelSize(2132082688);
         facepile.showOverflow = true;
         facepile.maxFaces = resources.getInteger(2131361817);
         ImmutableList users = suggestionData.model.getUsers();
         // faceCount is the full member count while uris holds at most five, so the badge counts
         // the rest. Example: 8 users, five URIs and maxFaces 5 give 4 faces and a badge of 4.
         facepile.faceCount = users != null ? users.size() : 0;
         facepile.borderWidth = resourceResolver.getDimensionPixelSize(2132082726);
         facepile.borderColor = resourceResolver.getColorAttr(2130969540, 0);
         facepile.callerContext = callerContext;
         Component.getCommonProps(facepile).flexBasisPx(0);
         containerRow.attachChildNode(facepile);
         rootContainer.attachChild(containerRow);
         ComponentBuilderCBuilderShape0_0S0300000 dividerProps = DividerComponent.create(c);
         dividerProps.A29(2131099757, 16);
         dividerProps.setFlex(0.0F);
         dividerProps.setPaddingRes(2132082727);
         rootContainer.attachChild(dividerProps);
         FlexLayoutBuilder row = RowFactory.create(c);
         ((LayoutBuilder2)row).setFlex(0.0F);
         row.applyAlignItems(YogaAlign.CENTER);
         ((LayoutBuilder2)row).setMarginRes(YogaEdge.ALL, 2132082963);
         ((LayoutBuilder2)row).setPaddingRes(2132082962);
         ((LayoutBuilder2)row).setEdgeMarginRes(YogaEdge.VERTICAL, 2132082719);
         ((LayoutBuilder2)row).setEdgeMarginDp(YogaEdge.LEFT, 8.0F);
         FlexBoxBuilder container = ContainerFactory.create(c);
         ((LayoutBuilder2)container).setFlex(0.0F);
         container.applyAlignItems(YogaAlign.CENTER);
         ((LayoutBuilder2)container).setAlignSelf(YogaAlign.CENTER);
         ((LayoutBuilder2)container).setFlexGrow(1.0F);
         ((LayoutBuilder2)container).setFlexShrink(0.0F);
         GQLTypeModelWTreeShape2S0000000 nameModel = suggestionData.model;
         ComponentBuilderCBuilderShape0_0S0300000 suggestionNameText = TextComponent.create(c);
         suggestionNameText.A2n(false, 3);
         suggestionNameText.A2l(nameModel.getStringAt(0), 6);
         suggestionNameText.A2n(false, 7);
         suggestionNameText.A29(2132082711, 62);
         suggestionNameText.A29(2131099919, 52);
         suggestionNameText.A2n(true, 6);
         suggestionNameText.A2J(TextUtils.TruncateAt.END, 2);
         container.attachChild(suggestionNameText);
         ComponentBuilderCBuilderShape0_0S0300000 suggestionSubtext = TextComponent.create(c);
         suggestionSubtext.A2n(false, 3);
         suggestionSubtext.A2l(c.getResources().getString(2131826644), 6);
         suggestionSubtext.A2n(false, 7);
         suggestionSubtext.A29(2132082712, 62);
         suggestionSubtext.A29(2131100079, 52);
         suggestionSubtext.A2n(true, 6);
         container.attachChild(suggestionSubtext);
         GQLTypeModelWTreeShape2S0000000 usersModel = suggestionData.model;
         StringBuffer userNames = null;
         ImmutableList userList = usersModel.getUsers();
         int userCount = userList != null ? userList.size() : 0;
         GQLTypeModelWTreeShape1S0000000 usersGroup;
         ImmutableList groupUsers;
         String firstUserName;
         // The count comes from getUsers(), but the name comes from the first entry of the nested
         // group list. If that list is missing or empty, or its first entry is null, no summary is
         // built.
         if (userCount > 0 && (usersGroup = usersModel.getNestedModel(1)) != null && (groupUsers = usersGroup.getTreeListAt(234)) != null && !groupUsers.isEmpty() && groupUsers.get(0) != null) {
            firstUserName = ((GraphQLUser)groupUsers.get(0)).getName();
         } else {
            firstUserName = null;
         }

         // first user's name, then the count of the others
         if (firstUserName != null) {
            userNames = new StringBuffer(firstUserName);
            // Example: 3 users give the name, then " + ", then the plural string for 2; a single
            // user gives just the name.
            if (userCount > 1) {
               userNames.append(" + ");
               int otherNamesCount = userCount - 1;
               userNames.append(resources.getQuantityString(2131689648, otherNamesCount, Integer.valueOf(otherNamesCount)));
            }
         }

         ComponentBuilderCBuilderShape0_0S0300000 userNamesText = TextComponent.create(c);
         userNamesText.A2n(false, 3);
         // userNames is still null here when no first name was found.
         userNamesText.A2l(userNames, 6);
         userNamesText.A2n(false, 7);
         userNamesText.A29(2132082712, 62);
         userNamesText.A29(2131100079, 52);
         userNamesText.A2n(true, 6);
         container.attachChild(userNamesText);
         row.attachChild(container);
         ComponentBuilderCBuilderShape0_0S0300000 verticalDivider = DividerComponent.create(c);
         verticalDivider.A29(2131099757, 16);
         verticalDivider.setFlex(0.0F);
         verticalDivider.setMarginRes(YogaEdge.ALL, 2132082727);
         row.attachChild(verticalDivider);
         // A separate x-out component that receives the same page item and suggestion model.
         GroupsYouShouldCreateXoutButton auxXoutButton = new GroupsYouShouldCreateXoutButton(c.androidContext);
         Component parentComponent = c.parentComponent;
         if (parentComponent != null) {
            ((Component)auxXoutButton).ownerGlobalKey = parentComponent.globalKey;
         }

         auxXoutButton.actionContext = pageItem;
         auxXoutButton.model = suggestionData;
         CommonProps xoutLayout = Component.getCommonProps(auxXoutButton);
         xoutLayout.flexBasisPx(0);
         xoutLayout.setAlignSelf(YogaAlign.FLEX_START);
         row.attachChildNode(auxXoutButton);
         rootContainer.attachChild(row);
         return rootContainer.node;
      }
   }

   /**
    * Hands Litho the container that holds isHidden.
    */
   public final StateContainer getStateContainer() {
      return this.state;
   }

   @Override
   public final Component makeShallowCopy() {
      GroupsYouShouldCreatePageComponent component = (GroupsYouShouldCreatePageComponent)super.makeShallowCopy();
      // Fresh container, so a copy never shares isHidden with the original.
      component.state = new GroupsYouShouldCreatePageState();
      return component;
   }

   @Override
   public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
      switch(eventHandler.id) {
      case -1813348822: {
         // x-out: hide the item and report it to the server
         HasEventDispatcher dispatcher = eventHandler.holder;
         ComponentContext c = (ComponentContext)eventHandler.params[0];
         // Props are read from the component that owns the handler, taken from the handler's
         // holder.
         GroupsYouShouldCreatePageComponent component = (GroupsYouShouldCreatePageComponent)(Object)dispatcher;
         GroupsYouShouldCreateModel suggestionData = component.suggestionData;
         ActionContext pageItem = component.pageItem;
         ScopeSnapshot injector = this.injector;
         GraphServiceClient graphServiceClient = (GraphServiceClient)ServiceLocator.getScoped(2, 27315, injector);
         String viewerId = (String)ServiceLocator.getScoped(0, 17111, injector);
         // The hide update is queued only when the context has a parent component, but the
         // mutation below is sent either way. Type 0 makes applyStateUpdate set isHidden true,
         // after which onCreateLayout returns null.
         if (c.parentComponent != null) {
            c.updateState(new StateUpdate(0), "updateState:GroupsYouShouldCreatePageComponent.hideItem");
         }

         // Viewer type GROUPS reports the groups mall surface; any other type reports news feed.
         String actionSurface = pageItem.getSession().getViewerType() == FeedViewerType.GROUPS ? "GROUPS_YOU_SHOULD_CREATE_GROUPS_MALL"
               : "GROUPS_YOU_SHOULD_CREATE_NEWS_FEED";
         GQLTypeModelWTreeShape2S0000000 p = suggestionData.model;
         // The input carries the viewer id, the surface, a string from the suggestion model and
         // the name of the suggestion type enum.
         GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(275);
         input.setStringField(viewerId, 3);
         input.setStringField(actionSurface, 205);
         input.setStringField(p.getStringAt(3), 241);
         ((GraphQlCallInput)input).setString("suggestion_type", p.getCreationSuggestionType().name());
         GroupsYouShouldCreateXoutMutation xMutation = new GroupsYouShouldCreateXoutMutation();
         ((GraphQLQueryBase)xMutation).setParam("input", input);
         // The request result is not used here, so the item stays hidden whatever the server
         // answers.
         graphServiceClient.execute(GraphQLRequest.create(xMutation));
         return null;
      }
      // Forwards the ErrorEvent together with the context from params[0].
      case -1048037474:
         ComponentUtils.onClick((ComponentContext)eventHandler.params[0], (ErrorEvent)eventState);
         return null;
      default:
         return null;
      }
   }
}
