/*
 * Lays out a card for a related group, with a manage button that opens an action sheet of link,
 * unlink, edit, share or remove entries. Layout reads the shouldHideSecretGroup state flag and
 * returns nothing while it is set. UnlinkGroupDialogListener sets the flag before it sends the
 * unlink mutation, and UnlinkGroupCallback clears it on failure. Button clicks come back through
 * dispatchOnEvent under the handler id. Services are looked up through this instance's
 * ScopeSnapshot at the time of each layout or click.
 */
package app.livingroom;

import com.facebook.litho.Component;

import com.facebook.litho.EventHandler;

import com.facebook.litho.ComponentContext;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class GroupsRelatedGroupsLinkingComponent extends Component {
   @com.facebook.litho.annotations.Comparable(type = 13)
   public GraphQLGroupVisibility visibility;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public GSTModelShape1S0000000 group;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public String headerText;
   /**
    * This is the only per-instance state. makeShallowCopy gives each copy a fresh container, and
    * transferState carries the flag across.
    */
   @com.facebook.litho.annotations.Comparable(type = 14)
   private RelatedGroupsState state;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public LinkingData linkingData;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public String groupName;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public String sourceGroupName;
   /**
    * Built once in the constructor. Every service lookup in layout and in event handling goes
    * through it.
    */
   public ScopeSnapshot injector;

   public GroupsRelatedGroupsLinkingComponent(Context context) {
      super("GroupsManageRelatedGroupsLinkingComponent");
      // Defaults to empty so the row gets a non-null header text unless something assigns null.
      this.headerText = "";
      ServiceLocator locator = ServiceLocator.get(context);
      this.injector = new ScopeSnapshot(10, locator);
      // Each instance gets a fresh state container, whose flag initState then sets.
      this.state = new RelatedGroupsState();
   }

   /**
    * Returns null when hiding, and that null goes straight to attachChildNode. Both callers in
    * onCreateLayout pass false, so from there the button is always built.
    */
   private static Component createManageButton(ComponentContext c, boolean shouldHideSecretGroup) {
      if(shouldHideSecretGroup) {
         return null;
      } else {
         ComponentBuilderCBuilderShape0_0S0300000 builder = SelectableComponentBuilder.create(c);
         builder.A29(11, 70);
         ((SelectableComponentBuilder)builder.A02).styleRes = 2132149178;
         builder.A0Y(2131830222);
         // The handler carries the ComponentContext as its only argument. dispatchOnEvent reads it
         // back from args[0] under the same id.
         EventHandler clickHandler = ComponentUtils.newEventHandler(c, -1583644598, new Object[]{c});
         ((SelectableComponentBuilder)builder.A02).clickHandler = clickHandler;
         return builder.A1t();
      }
   }

   /**
    * Logs and shows no dialog when sourceGroupName is null or empty. A group with a linked group
    * model gets a message naming its linked group; any other group gets a fixed message.
    */
   public static void showUnlinkConfirmation(ComponentContext c, GSTModelShape1S0000000 group, String groupName, String sourceGroupName, LinkingResultCallback callback, DefaultActorCache linkingHelper, ErrorReporter logger, GraphServiceClient dataFetcher, MainThreadExecutor mutationRunner) {
      if(StringUtil.isNullOrEmpty(sourceGroupName)) {
         logger.report("GroupsManageRelatedGroupsLinkingComponentSpec", "Cannot unlink without sourceGroupName");
      } else {
         String title;
         String message;
         if(group.A8R(714) != null) {
            title = c.getResources().getString(2131830238);
            message = c.getResources().getString(2131830239, new Object[]{group.A8R(714).A8i(310)});
         } else {
            title = c.getResources().getString(2131830241);
            message = c.getResources().getString(2131830236);
         }

         AlertDialogBuilder builder = new AlertDialogBuilder(c.androidContext);
         builder.params.title = title;
         builder.setMessage(message);
         builder.setNegativeButton(2131822203, null);
         // Only the positive button acts. The negative button has no listener, so cancelling
         // leaves state and data unchanged.
         builder.setPositiveButton(2131830240, new UnlinkGroupDialogListener(c, groupName, group, callback, linkingHelper, dataFetcher, mutationRunner));
         builder.show();
      }

   }

   /**
    * Does nothing when the context has no parent component. Otherwise it queues a type 0 update,
    * which RelatedGroupsState.applyStateUpdate uses to overwrite the flag.
    */
   public static void updateShouldHideSecretGroup(ComponentContext c, boolean shouldHideSecretGroup) {
      if(c.parent != null) {
         c.updateState(new StateUpdate(0, shouldHideSecretGroup), "updateState:GroupsManageRelatedGroupsLinkingComponent.updateShouldHideSecretGroup");
      }
   }

   // True when the group has no linked group model but does carry a linked group id
   private static boolean isUnlinked(GSTModelShape1S0000000 group) {
      return group.A8R(714) == null && !StringUtil.isNullOrEmpty(group.A8i(231));
   }

   public final Component onCreateLayout(ComponentContext c) {
      GSTModelShape1S0000000 group = this.group;
      String text = this.headerText;
      // The flag is read from state, not props, so a hide requested from the unlink dialog takes
      // effect on the next layout.
      boolean shouldHideSecretGroup = this.state.shouldHideSecretGroup;
      SpamSniperConfigHolder configHolder = (SpamSniperConfigHolder)ServiceLocator.getService(6, 8864, this.injector);
      // Null is returned both while hidden and when no group is set, so nothing is drawn in either
      // case.
      if(!shouldHideSecretGroup && group != null) {
         // Groups that isUnlinked accepts get a header whose subtitle comes from the linked group
         // info. All others get a row showing the linked group model.
         if(isUnlinked(group)) {
            FlexLayoutBuilder card = RowFactory.create(c);
            LinkedGroupHeaderComponent header = new LinkedGroupHeaderComponent(c.androidContext);
            Component parentComponent = c.parent;
            if(parentComponent != null) {
               ((Component)header).key = parentComponent.globalKey;
            }

            header.text = c.getResources().getString(2131830235);
            GSTModelShape1S0000000 linkedGroupInfo = ((GraphQLModel)group).getTreeField(-1624614445, GSTModelShape1S0000000.class, -528013770);
            // A missing linked-group-info tree gives an empty subtitle instead of null.
            header.subtitle = linkedGroupInfo != null ? linkedGroupInfo.A8i(508) : "";
            header.shouldShowDividerAbove = true;
            // flexGrow 1 lets the header take the row's spare width, which places the manage
            // button at the end.
            Component.getCommonProps(header).flexGrow(1.0F);
            card.attachChildNode(header);
            card.attachChildNode(createManageButton(c, false));
            ((LayoutBuilder2)card).backgroundAttr(2130969540);
            card.applyAlignContent(YogaAlign.A03);
            return card.node;
         } else {
            FlexLayoutBuilder card = RowFactory.create(c);
            LinkedGroupRowComponent row = new LinkedGroupRowComponent(c.androidContext);
            Component parentComponent = c.parent;
            if(parentComponent != null) {
               ((Component)row).key = parentComponent.globalKey;
            }

            row.headerText = text;
            row.linkedGroup = group.A8R(714);
            // The subtitle appears only when both the group's boolean field and the experiment
            // flag are true. The same pair, with the field required false, gates the link entry in
            // the action sheet.
            row.subtitle = group.A8j(75) && ((ExperimentConfig)configHolder.config).getBoolean(282595963176584L) ? c.androidContext.getString(2131830221) : "";
            Component.getCommonProps(row).flexGrow(1.0F);
            card.attachChildNode(row);
            card.attachChildNode(createManageButton(c, false));
            ((LayoutBuilder2)card).backgroundAttr(2130969540);
            card.applyAlignContent(YogaAlign.A03);
            return card.node;
         }
      } else {
         return null;
      }
   }

   /**
    * Every new component starts with the flag false, so the card stays visible until an unlink is
    * confirmed.
    */
   public final void initState(ComponentContext c) {
      StateHolder5 shouldHideSecretGroup = new StateHolderImpl();
      shouldHideSecretGroup.set(false);
      Object value = shouldHideSecretGroup.value;
      if(value != null) {
         this.state.shouldHideSecretGroup = (Boolean)value;
      }

   }

   public final void transferState(ComponentState previousStateContainer, ComponentState nextStateContainer) {
      RelatedGroupsState previousState = (RelatedGroupsState)previousStateContainer;
      RelatedGroupsState nextState = (RelatedGroupsState)nextStateContainer;
      // Copying the flag keeps a confirmed hide in place when the component is rebuilt with a new
      // state container.
      nextState.shouldHideSecretGroup = previousState.shouldHideSecretGroup;
   }

   public final boolean isStateful() {
      return true;
   }

   @Override
   public final Component makeShallowCopy() {
      GroupsRelatedGroupsLinkingComponent component = (GroupsRelatedGroupsLinkingComponent)super.makeShallowCopy();
      // A copy gets its own empty container, so setting the flag on one instance does not change
      // the other.
      component.state = new RelatedGroupsState();
      return component;
   }

   public final ComponentState getStateContainer() {
      return this.state;
   }

   @Override
   public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
      // Dispatches by handler id: the manage-button click, the unlink confirmation and error
      // events. Any other id returns null.
      switch(eventHandler.id) {
      case -1583644598: {
         // Manage button clicked: build and show the action sheet
         Object holder = eventHandler.holder;
         ComponentContext c = (ComponentContext)eventHandler.args[0];
         // Props are read from the component that owns the handler, while services come from this
         // instance's injector.
         GroupsRelatedGroupsLinkingComponent component = (GroupsRelatedGroupsLinkingComponent)holder;
         GSTModelShape1S0000000 group = component.group;
         String groupName = component.groupName;
         String sourceGroupName = component.sourceGroupName;
         LinkingData linkingData = component.linkingData;
         GraphQLGroupVisibility visibility = component.visibility;
         ScopeSnapshot injector = this.injector;
         DefaultActorCache linkingHelper = (DefaultActorCache)ServiceLocator.getService(0, 8854, injector);
         APAProviderShape0S0000000 menuProvider = (APAProviderShape0S0000000)ServiceLocator.getService(2, 26668, injector);
         MenuLogger menuLogger = (MenuLogger)ServiceLocator.getService(3, 8893, injector);
         GroupNavigator groupNavigator = (GroupNavigator)ServiceLocator.getService(7, 8890, injector);
         SpamSniperConfigHolder configHolder = (SpamSniperConfigHolder)ServiceLocator.getService(6, 8864, injector);
         GatekeeperStore gatekeeperStore = (GatekeeperStore)ServiceLocator.getService(4, 41425, injector);
         ErrorReporter logger = (ErrorReporter)ServiceLocator.getService(1, 16967, injector);
         Toaster toaster = (Toaster)ServiceLocator.getService(9, 17659, injector);
         GraphServiceClient dataFetcher = (GraphServiceClient)ServiceLocator.getService(5, 27315, injector);
         MainThreadExecutor mutationRunner = (MainThreadExecutor)ServiceLocator.getService(8, 17994, injector);
         MenuBuilder menu = menuProvider.A1V(c.androidContext);
         GSTModelShape1S0000000 linkedGroup = group.A8R(714);
         // The link entry needs four conditions: a linked group model exists, its boolean field is
         // true, the experiment flag is on, and the group's field that enables the row subtitle is
         // false.
         if(linkedGroup != null && ((TreeJNI)linkedGroup).getBooleanValue(659439512) && ((ExperimentConfig)configHolder.config).getBoolean(282595963176584L) && !group.A8j(75)) {
            MenuItemBuilder linkItem = menu.addItem(2131830216);
            linkItem.setIcon(2131233084);
            String linkText = c.androidContext.getString(2131830224, sourceGroupName, linkedGroup.A8i(310));
            linkItem.setSubtitle(TextResolver.resolve(new ConstantTextSource(linkText), new String[0]));
            linkItem.clickListener = new RelatedGroupsMenuItemListener(c, group, groupName, sourceGroupName, linkingData, visibility, menuLogger, toaster);
         }

         String title;
         CharSequence subtitle;
         // Both branches use the same title. Only the subtitle depends on whether a linked group
         // model exists, and it names that model when present.
         if(linkedGroup != null) {
            title = c.getResources().getString(2131830238);
            String message = c.getResources().getString(2131830242, linkedGroup.A8i(310));
            subtitle = TextResolver.resolve(new ConstantTextSource(message), new String[0]);
         } else {
            title = c.getResources().getString(2131830238);
            subtitle = c.getResources().getString(2131830236);
         }

         MenuItemBuilder unlinkItem = menu.addItem(title);
         unlinkItem.setIcon(2131234510);
         unlinkItem.setSubtitle(subtitle);
         // No result callback is passed, so the only reaction to the outcome is
         // UnlinkGroupCallback resetting the flag on failure.
         unlinkItem.clickListener = new RelatedGroupsUnlinkMenuListener(c, group, groupName, sourceGroupName, null, linkingHelper, logger, gatekeeperStore, dataFetcher, mutationRunner);
         // Edit is offered only for a linked group model whose visibility is not SECRET; a null
         // visibility also qualifies.
         if(linkedGroup != null && linkedGroup.A5F(2) != GraphQLGroupVisibility.SECRET) {
            MenuItemBuilder editItem = menu.addItem(2131830233);
            editItem.setIcon(2132149631);
            editItem.setSubtitleRes(2131830229);
            editItem.clickListener = new EditGroupLinkListener(menuLogger, groupName, sourceGroupName, group, c);
         }

         // Share and remove are exclusive. Share appears when the group's flag is set; otherwise
         // remove appears, unless isUnlinked accepts the group.
         if(group.A8j(188)) {
            MenuItemBuilder shareItem = menu.addItem(2131830243);
            shareItem.setIcon(2132149663);
            shareItem.clickListener = new ShareGroupListener(groupNavigator, groupName, group, linkingData, c, toaster);
         } else if(!isUnlinked(group)) {
            MenuItemBuilder removeItem = menu.addItem(2131830230);
            removeItem.setIcon(2132149663);
            removeItem.setSubtitleRes(2131830231);
            removeItem.clickListener = new RemoveGroupListener(groupNavigator, groupName, group, linkingData, c, toaster);
         }

         // The sheet is shown inside the click handler, and the event returns null as its result.
         new ActionSheetDialog(c.androidContext, menu).show();
         return null;
      }
      case -1102845994: {
         // Ask for confirmation before unlinking
         Object holder = eventHandler.holder;
         ComponentContext c = (ComponentContext)eventHandler.args[0];
         GroupsRelatedGroupsLinkingComponent component = (GroupsRelatedGroupsLinkingComponent)holder;
         GSTModelShape1S0000000 group = component.group;
         String groupName = component.groupName;
         String sourceGroupName = component.sourceGroupName;
         ScopeSnapshot injector = this.injector;
         // Shows the same confirmation as the sheet's unlink entry, with services fetched fresh
         // from this instance's injector.
         showUnlinkConfirmation(c, group, groupName, sourceGroupName, null, (DefaultActorCache)ServiceLocator.getService(0, 8854, injector), (ErrorReporter)ServiceLocator.getService(1, 16967, injector), (GraphServiceClient)ServiceLocator.getService(5, 27315, injector), (MainThreadExecutor)ServiceLocator.getService(8, 17994, injector));
         return null;
      }
      case -1048037474:
         // Error events are passed unchanged to the context's error dispatch.
         ComponentUtils.dispatchErrorEvent((ComponentContext)eventHandler.args[0], (ErrorEvent)eventState);
         return null;
      default:
         return null;
      }
   }
}
