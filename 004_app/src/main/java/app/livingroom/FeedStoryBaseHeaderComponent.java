/*
 * Builds a feed story header as a row whose children come from plugins, and manages a tooltip and
 * visibility callbacks for it. onCreateLayout packs props and injected services into a 32-slot
 * argument array, hands it to FeedStoryHeaderCollectorExtension, and adds each returned component
 * to the row. updateHeaderTooltip picks a camera-roll tooltip or an unconnected-video page tooltip
 * and stores it with a log context in FeedStoryHeaderState. dispatchOnEvent later reads that state
 * to show the tooltip or handle clicks. Its visible and hide cases call showStory and hideStory,
 * either directly or through FeedStoryShowRunnable and FeedStoryHideRunnable on an executor.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import com.google.common.collect.ImmutableList;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class FeedStoryBaseHeaderComponent extends Component {
   /**
    * Pixel size that replaces the resource dimension in onCreateLayout; -1, the constructor
    * default, means no override.
    */
   @Comparable(
   type = 3
)
   public int dimensionOverride;
   @Comparable(
   type = 3
)
   public int sizeMode;
   /**
    * Cast to NameProvider for the plugin host name and to ActionContext for the visibility check
    * and click handling, so the object must implement both interfaces.
    */
   @Comparable(
   type = 13
)
   public ComponentHost2 feedUnit;
   @Comparable(
   type = 13
)
   public FeedProps feedStory;
   /**
    * Holds the tooltip and log context. updateHeaderTooltip writes it, copyState carries it across
    * instances, and withLoggingContext and the event cases read it.
    */
   @Comparable(
   type = 14
)
   public FeedStoryHeaderState stateContainer;
   @Comparable(
   type = 13
)
   public CharSequence headerText;
   @Comparable(
   type = 13
)
   public StoryPresentationStyle presentationStyle;
   /**
    * Together with connectivityProvider and executorProvider, this is resolved with get() only
    * inside the show and hide event cases and the runnables they post.
    */
   public ManagedProvider storyActionsProvider;
   @Comparable(
   type = 3
)
   public boolean showDivider;
   /**
    * Filled from tree props by readStoryKey and used as the parent of the log context that
    * updateHeaderTooltip creates.
    */
   @Comparable(
   type = 13
)
   public LogContext storyKey;
   /**
    * Passed to the plugins in slot 8; Integer.MAX_VALUE by default, so there is no limit unless
    * one is set.
    */
   @Comparable(
   type = 3
)
   public int widthLimit;
   public ManagedProvider executorProvider;
   public ScopeSnapshot scopedProvider;
   @Comparable(
   type = 3
)
   public boolean isFirst;
   public ManagedProvider connectivityProvider;
   @Comparable(
   type = 3
)
   public boolean showActionBar;
   @Comparable(
   type = 3
)
   public boolean isHidden;
   @Comparable(
   type = 3
)
   public boolean isLast;
   @Comparable(
   type = 3
)
   public boolean isCompact;
   @Comparable(
   type = 3
)
   public boolean hideMenu;
   @Comparable(
   type = 3
)
   public boolean hasStartPadding;

   // Set by the header's chain plugins: metadata under the title hidden, compact title and
   // subtitle for polls, a header reaching the story's edges, a poll story, and the style of a
   // message-flyout header, its background among it (0 for none).
   @Comparable(type = 3)
   public boolean hideSubtitle;

   @Comparable(type = 3)
   public boolean useCompactTitle;

   @Comparable(type = 3)
   public boolean useCompactSubtitle;

   @Comparable(type = 3)
   public boolean isEdgeToEdge;

   @Comparable(type = 3)
   public boolean isPoll;

   @Comparable(type = 3)
   public int backgroundRes;

   /**
    * Resolves the scoped service snapshot and three lazy providers from the context's
    * ServiceLocator. It then sets the defaults onCreateLayout checks: no width limit, no dimension
    * override and an empty state container.
    */
   private FeedStoryBaseHeaderComponent(Context context) {
      super("FeedStoryBaseHeaderComponent");
      ServiceLocator locator = ServiceLocator.get(context);
      this.scopedProvider = new ScopeSnapshot(6, locator);
      this.connectivityProvider = ProviderLookup.get(26103, locator);
      this.executorProvider = ProviderLookup.get(33584, locator);
      this.storyActionsProvider = ProviderLookup.get(9843, locator);
      this.widthLimit = Integer.MAX_VALUE;
      this.dimensionOverride = -1;
      this.stateContainer = new FeedStoryHeaderState();
   }

   /**
    * Returns the first attachment whose styles include UNCONNECTED_VIDEO, or null once the
    * iterator runs out, which includes an empty attachment list.
    */
   private static GraphQLStoryAttachment findUnconnectedVideoAttachment(GraphQLStory story) {
      Iterator iterator = ((ImmutableList)story.getAttachments()).iterator();

      GraphQLStoryAttachment attachment;
      do {
         if(!iterator.hasNext()) {
            return null;
         }

         attachment = (GraphQLStoryAttachment)iterator.next();
      } while(!attachment.getStyles().contains(GraphQLStoryAttachmentStyle.UNCONNECTED_VIDEO));

      return attachment;
   }

   /**
    * Makes a fresh component and builder on each call, points the builder at the component and
    * clears its BitSet before any props are set.
    */
   public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext context) {
      ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(63);
      FeedStoryBaseHeaderComponent component = new FeedStoryBaseHeaderComponent(context.context);
      builder.init(context, 0, 0, component);
      builder.A02 = component;
      ((BitSet)builder.A00).clear();
      return builder;
   }

   /**
    * Reads every prop into a local, fetches three services from the scoped snapshot and builds the
    * row. The services reach the plugins only through the argument array, except sessionState,
    * which decides whether visibility handlers are attached.
    */
   public final Component onCreateLayout(ComponentContext context) {
      FeedProps feedStory = this.feedStory;
      ComponentHost2 feedUnit = this.feedUnit;
      int widthLimit = this.widthLimit;
      boolean hasStartPadding = this.hasStartPadding;
      boolean showDivider = this.showDivider;
      boolean showActionBar = this.showActionBar;
      boolean isLast = this.isLast;
      boolean hideMenu = this.hideMenu;
      boolean isCompact = this.isCompact;
      boolean isHidden = this.isHidden;
      boolean isFirst = this.isFirst;
      StoryPresentationStyle presentationStyle = this.presentationStyle;
      int sizeMode = this.sizeMode;
      int dimensionOverride = this.dimensionOverride;
      CharSequence headerText = this.headerText;
      ScopeSnapshot scope = this.scopedProvider;
      SessionState sessionState = (SessionState)ServiceLocator.getService(5, 9842, scope);
      AvatarConfig headerPolicy = (AvatarConfig)ServiceLocator.getService(1, 9424, scope);
      GatekeeperStore gatekeeperStore = (GatekeeperStore)ServiceLocator.getService(4, 41425, scope);
      // The resource dimension is used unless dimensionOverride holds another value. For example,
      // an override of 48 gives 48, while the default -1 keeps the resource size.
      int dimensionPixelSize = context.getResources().getDimensionPixelSize(2132082733);
      boolean hasOverride = true;
      if(dimensionOverride == -1) {
         hasOverride = false;
      }

      if(hasOverride) {
         dimensionPixelSize = dimensionOverride;
      }

      FlexLayoutBuilder row = RowFactory.create(context);
      ((LayoutBuilder2)row).alignItems(YogaAlign.A08);
      row.applyAlignContent(YogaAlign.A05);
      ((LayoutBuilder2)row).setEnabled(false);
      // Edge-to-edge headers skip the start padding even when hasStartPadding is set.
      if(hasStartPadding && !this.isEdgeToEdge) {
         ((LayoutBuilder2)row).setPadding(YogaEdge.START, 2132082719);
      }

      // A value of 0 means no background style; any other value is applied as the row's style.
      if(this.backgroundRes != 0) {
         ((LayoutBuilder2)row).withStyle(this.backgroundRes);
      }

      Context androidContext = context.context;
      String name = ((NameProvider)feedUnit).getName();
      // The plugins receive the arguments by slot position, so each value must keep its index.
      // Slots 0-4 hold context, story, unit, gatekeepers and style; 5-16 hold flags and sizes;
      // 17-24 hold fixed resource integers; 25 holds the size mode; 26-30 hold constants; 31 holds
      // the header text. Adding or reordering an entry shifts every later slot.
      Object[] hostArgs = new Object[32];
      hostArgs[0] = context;
      hostArgs[1] = feedStory;
      hostArgs[2] = feedUnit;
      hostArgs[3] = gatekeeperStore;
      hostArgs[4] = presentationStyle;
      hostArgs[5] = Boolean.valueOf(hasStartPadding);
      hostArgs[6] = headerPolicy;
      hostArgs[7] = Integer.valueOf(dimensionPixelSize);
      hostArgs[8] = Integer.valueOf(widthLimit);
      hostArgs[9] = Boolean.valueOf(showDivider);
      hostArgs[10] = Boolean.valueOf(showActionBar);
      hostArgs[11] = Boolean.valueOf(isLast);
      hostArgs[12] = Boolean.valueOf(hideMenu);
      hostArgs[13] = Boolean.valueOf(isCompact);
      hostArgs[14] = Boolean.valueOf(isHidden);
      // Slot 15 is always false here.
      hostArgs[15] = Boolean.valueOf(false);
      hostArgs[16] = Boolean.valueOf(isFirst);
      hostArgs[17] = Integer.valueOf(2132082688);
      // One boxed value fills slot 18 and slots 20 through 24; it is the same resource used for
      // the start padding above.
      Integer paddingRes = Integer.valueOf(2132082719);
      hostArgs[18] = paddingRes;
      hostArgs[19] = Integer.valueOf(2132082696);
      hostArgs[20] = paddingRes;
      hostArgs[21] = paddingRes;
      hostArgs[22] = paddingRes;
      hostArgs[23] = paddingRes;
      hostArgs[24] = paddingRes;
      hostArgs[25] = Integer.valueOf(sizeMode);
      Integer boxedValue = Integer.valueOf(0);
      hostArgs[26] = boxedValue;
      hostArgs[27] = boxedValue;
      hostArgs[28] = boxedValue;
      // Slots 29 and 30 get -1, while slots 26 to 28 get 0.
      boxedValue = Integer.valueOf(-1);
      hostArgs[29] = boxedValue;
      hostArgs[30] = boxedValue;
      hostArgs[31] = headerText;
      FeedStoryHeaderCollectorExtension extension = new FeedStoryHeaderCollectorExtension(androidContext, name, hostArgs);
      // Each component returned by invokeAll becomes a child of the row in the order it is
      // yielded, so that order is the order of the row's children.
      Iterator children = extension.hostSpec.invokeAll(extension.extensionId, "FeedStoryBaseHeaderCollectorExtensionHostSpec", extension.hostArgs).iterator();

      while(children.hasNext()) {
         ((LayoutBuilder)row).addChildNode((Component)children.next());
      }

      // Visibility handlers are attached only when feedUnit is non-null and sessionState approves.
      // Their ids match the show and hide cases in dispatchOnEvent, and each handler gets the
      // context as its only parameter.
      if(feedUnit != null && sessionState.shouldShowHeader(((ActionContext)feedUnit).getInfo(), feedStory)) {
         ((LayoutBuilder2)row).setVisibleHandler(ComponentUtils.newEventHandler(context, 1803022739, new Object[]{context}));
         ((LayoutBuilder2)row).setOnHide(ComponentUtils.newEventHandler(context, -1932591986, new Object[]{context}));
      }

      ((LayoutBuilder2)row).testKey("com.facebook.feed.rows.sections.header.FeedStoryBaseHeaderComponentSpec");
      return ((LayoutBuilder2)row).build();
   }

   /**
    * Returns the tree props from StateContainer2.copy with a LogContext entry built from the
    * state's log context. Children therefore see the context set by updateHeaderTooltip.
    */
   public final StateContainer2 withLoggingContext(ComponentContext context, StateContainer2 treeProps) {
      treeProps = StateContainer2.copy(treeProps);
      treeProps.put(LogContext.class, ComponentKeyFactory.create(this.stateContainer.logContext, 230));
      return treeProps;
   }

   /**
    * Builds a new log context under storyKey and picks at most one tooltip, trying the camera-roll
    * one first. Both results are written to stateContainer only when non-null, so a pass that
    * finds no tooltip leaves any earlier tooltip in place.
    */
   public final void updateHeaderTooltip(ComponentContext context) {
      StateHolder5 logContextHolder = new StateHolderImpl();
      StateHolder5 tooltipStateHolder = new StateHolderImpl();
      LogContext storyKey = this.storyKey;
      FeedProps feedStory = this.feedStory;
      HeaderTooltipServices tooltipServices = (HeaderTooltipServices)ServiceLocator.getService(2, 8384, this.scopedProvider);
      logContextHolder.set(LogContext.create(storyKey, "FeedStoryHeaderWithExtensionsComponent"));
      HeaderTooltipState tooltipState = null;
      GraphQLStory story = (GraphQLStory)feedStory.story;
      CameraRollTooltipHelper cameraRollHelper = (CameraRollTooltipHelper)ServiceLocator.getService(1, 9575, tooltipServices.services);
      // Camera roll stories get the opt-in tooltip; otherwise the unconnected video page tooltip is tried.
      if(story != null) {
         String storyId = story.getId();
         // Applies only when the story id starts with "cameraroll" and the action runner returns a
         // controller for this trigger. The show is then logged under the same id that
         // CameraRollInterstitialTrigger returns.
         if(storyId != null && storyId.startsWith("cameraroll") && ((ActionRunner)ServiceLocator.getService(1, 27380, cameraRollHelper.injector)).getController(CameraRollTooltipHelper.cameraRollTrigger, CameraRollInterstitialTrigger.class) != null) {
            ((ActionRunner)ServiceLocator.getService(1, 27380, cameraRollHelper.injector)).getLogger().logShow("5384");
            Context androidContext = (Context)ServiceLocator.getService(0, 41360, cameraRollHelper.injector);
            Tooltip tooltip = new Tooltip(androidContext, 2);
            tooltip.setMessageResource(2131822146);
            tooltip.setPosition(TooltipPosition.DEFAULT);
            tooltip.setTimeout(4000);
            tooltip.setThumbnail((new DrawableResolver(androidContext.getResources())).resolve(2132149173, -1));
            // The second argument is the id of the view the tooltip is anchored to when
            // dispatchOnEvent shows it.
            tooltipState = new HeaderTooltipState(tooltip, 2131301352);
         }
      }

      if(tooltipState == null && story != null) {
         UnconnectedVideoTooltipServices videoServices = (UnconnectedVideoTooltipServices)ServiceLocator.getService(0, 8385, tooltipServices.services);
         // Searches the story first and falls back to its shared story. If neither has a match,
         // the link stays null and no tooltip is built.
         GraphQLStoryAttachment attachment = findUnconnectedVideoAttachment(story);
         if(attachment == null) {
            GraphQLStory sharedStory = story.getSharedStory();
            if(sharedStory != null) {
               attachment = findUnconnectedVideoAttachment(sharedStory);
            }
         }

         GraphQLStoryActionLink actionLink;
         if(attachment == null) {
            actionLink = null;
         } else {
            actionLink = ActionLinkFinder.find(attachment, "UnconnectedStoryActionLink");
         }

         boolean canShowPageTooltip;
         // The page tooltip needs this link flag to be true and a page that is not verified; a
         // missing link or page leaves canShowPageTooltip false. UnconnectedStoryTracker acts only
         // on links where the same flag is false.
         if(actionLink != null && ((BaseModelWithTree)actionLink).getBoolean(1136879177, 179)) {
            GraphQLPage page = actionLink.getPage();
            canShowPageTooltip = page != null && !page.isVerified();
         } else {
            canShowPageTooltip = false;
         }

         // Even when allowed, the tooltip is built only if pickTooltipKey returns tooltipShownKey;
         // ctaShownKey or null clears tooltipState. The call can also write preferences through
         // recordSession.
         if(canShowPageTooltip && ((UnconnectedVideoTooltipManager)ServiceLocator.getService(0, 9577, videoServices.services)).pickTooltipKey() == UnconnectedVideoTooltipManager.tooltipShownKey) {
            String website = actionLink.getPage().getWebsite();
            Drawable thumbnail = ((DrawableResolver)ServiceLocator.getService(2, 33698, videoServices.services)).resolve(2132149386, -1);
            Tooltip tooltip = new Tooltip((Context)ServiceLocator.getService(1, 41360, videoServices.services), 2);
            tooltip.setTimeout(-1);
            CharSequence message;
            // A missing or empty website gets the plain message; otherwise the website is
            // formatted into the other string.
            if(website == null || website.isEmpty()) {
               message = ((Context)ServiceLocator.getService(1, 41360, videoServices.services)).getText(2131826663);
            } else {
               message = ((Context)ServiceLocator.getService(1, 41360, videoServices.services)).getString(2131826662, new Object[]{website});
            }

            tooltip.setMessage(message);
            tooltip.setThumbnail(thumbnail);
            tooltip.setDimAmount(0.3F);
            tooltipState = new HeaderTooltipState(tooltip, 2131299128);
         } else {
            tooltipState = null;
         }
      }

      tooltipStateHolder.set(tooltipState);
      if(logContextHolder.value != null) {
         this.stateContainer.logContext = (LogContext)logContextHolder.value;
      }

      if(tooltipStateHolder.value != null) {
         this.stateContainer.headerTooltipState = (HeaderTooltipState)tooltipStateHolder.value;
      }

   }

   /**
    * Carries both the tooltip and the log context from the previous state container to the next,
    * so they survive when the component is recreated.
    */
   public final void copyState(StateContainer previous, StateContainer next) {
      FeedStoryHeaderState previousState = (FeedStoryHeaderState)previous;
      FeedStoryHeaderState nextState = (FeedStoryHeaderState)next;
      nextState.headerTooltipState = previousState.headerTooltipState;
      nextState.logContext = previousState.logContext;
   }

   /**
    * Leaves storyKey unchanged when no tree props are passed.
    */
   public final void readStoryKey(StateContainer2 treeProps) {
      if(treeProps != null) {
         this.storyKey = (LogContext)treeProps.get(LogContext.class);
      }

   }

   public final boolean usesState() {
      return true;
   }

   public final StateContainer getStateContainer() {
      return this.stateContainer;
   }

   @Override
   public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
      // Routes by handler id. Every path returns null, including the tooltip case when there is
      // nothing to show.
      switch(eventHandler.id) {
      // Hide handler from onCreateLayout. When the checker's active flag is false and check()
      // returns true, the hide is posted to the executor as a FeedStoryHideRunnable; otherwise
      // hideStory runs on the calling thread.
      case -1932591986: {
         FeedStoryBaseHeaderComponent component = (FeedStoryBaseHeaderComponent)eventHandler.target;
         FeedProps feedStory = component.feedStory;
         ManagedProvider storyActionsProvider = component.storyActionsProvider;
         ManagedProvider connectivityProvider = component.connectivityProvider;
         ManagedProvider executorProvider = component.executorProvider;
         if(!((PowerSaveChecker)connectivityProvider.get()).active && ((PowerSaveChecker)connectivityProvider.get()).check()) {
            ((BackgroundExecutor)executorProvider.get()).execute(new FeedStoryHideRunnable(storyActionsProvider, feedStory));
            return null;
         }

         ((PollStickerNuxController)storyActionsProvider.get()).hideStory(feedStory);
         return null;
      }
      // Click case: builds share params from the story and passes them to the click handler,
      // together with the state's log context, the clicked view and the unit.
      case -1741181550: {
         ClickEvent clickEvent = (ClickEvent)event;
         HasEventDispatcher target = eventHandler.target;
         ComponentContext context = (ComponentContext)eventHandler.params[0];
         View view = clickEvent.view;
         FeedStoryBaseHeaderComponent component = (FeedStoryBaseHeaderComponent)target;
         FeedProps feedStory = component.feedStory;
         ComponentHost2 feedUnit = component.feedUnit;
         ScopeSnapshot scope = this.scopedProvider;
         ShareParamsFactory urlResolver = (ShareParamsFactory)ServiceLocator.getService(0, 9594, scope);
         ((StoryCommerceClickHandler)ServiceLocator.getService(3, 9580, scope)).handleStoryClick(component.stateContainer.logContext, view, feedStory, (ActionContext)feedUnit, context, urlResolver.buildParams(context.context, feedStory));
         return null;
      }
      // Shows the stored tooltip at the view with the stored id, found in the decor view of the
      // Activity behind the context. Nothing is shown when no Activity is found or no tooltip is
      // stored.
      case -1131012487: {
         HasEventDispatcher target = eventHandler.target;
         ComponentContext context = (ComponentContext)eventHandler.params[0];
         HeaderTooltipState tooltipState = ((FeedStoryBaseHeaderComponent)target).stateContainer.headerTooltipState;
         if(tooltipState != null && tooltipState.tooltip != null) {
            Activity activity = (Activity)ContextInstanceFinder.findContextOfType(context.context, Activity.class);
            if(activity != null) {
               View anchorView = ViewFinder.find(activity.getWindow().getDecorView(), tooltipState.anchorViewId);
               ((PopoverWindow)tooltipState.tooltip).show(anchorView);
            }

            return null;
         }
         break;
      }
      // Forwards the ErrorEvent, with the context from params[0], to ComponentUtils.handleClick.
      case -1048037474:
         ComponentUtils.handleClick((ComponentContext)eventHandler.params[0], (ErrorEvent)event);
         return null;
      // Visible handler: mirrors the hide case, calling showStory directly or posting a
      // FeedStoryShowRunnable.
      case 1803022739: {
         FeedStoryBaseHeaderComponent component = (FeedStoryBaseHeaderComponent)eventHandler.target;
         FeedProps feedStory = component.feedStory;
         ManagedProvider storyActionsProvider = component.storyActionsProvider;
         ManagedProvider connectivityProvider = component.connectivityProvider;
         ManagedProvider executorProvider = component.executorProvider;
         if(!((PowerSaveChecker)connectivityProvider.get()).active && ((PowerSaveChecker)connectivityProvider.get()).check()) {
            ((BackgroundExecutor)executorProvider.get()).execute(new FeedStoryShowRunnable(storyActionsProvider, feedStory));
            return null;
         }

         ((PollStickerNuxController)storyActionsProvider.get()).showStory(feedStory);
         return null;
      }
      }

      return null;
   }
}
