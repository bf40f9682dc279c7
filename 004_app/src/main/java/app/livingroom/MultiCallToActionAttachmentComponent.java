/*
 * Renders a horizontally scrolling carousel of call-to-action cards from an attachment's action
 * links, and drives a one-time nudge animation through CarouselState. When shouldAnimate is set,
 * the first visibility in phase BEFORE posts a runnable carrying SCROLLED_LEFT after 4 s. Each
 * later layout in SCROLLED_LEFT or SCROLLED_RIGHT posts the next phase after 500 ms, and a
 * shifted, wider container plus the "scroll" transition animates the move. createInitialState also
 * chooses the funnel surface and starts the funnel. dispatchOnEvent builds each card on request
 * and logs scroll analytics once per change of the visible index.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;

import com.facebook.litho.ResourceResolver;
import android.content.Context;
import android.os.Handler;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicInteger;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class MultiCallToActionAttachmentComponent extends Component {
   @Comparable(
      type = 13
   )
   public ActionHandler attachmentProps;
   @Comparable(
      type = 3
   )
   public boolean hasMultipleItems;
   /**
    * Gates all three animation steps: the 4 s start, the 500 ms follow-ups and the shifted
    * container.
    */
   @Comparable(
      type = 3
   )
   public boolean shouldAnimate;
   @Comparable(
      type = 13
   )
   public FeedProps storyProps;
   /**
    * Replaced by a fresh container in makeShallowCopy, and filled in createInitialState or
    * transferState.
    */
   @Comparable(
      type = 14
   )
   public CarouselState state;
   public ScopeSnapshot injectors;

   @Override
   public final Component onCreateLayout(final ComponentContext context) {
      // The handler is used only to post the delayed phase changes.
      final Handler handler = (Handler)ServiceLocator.getService(3, 33952, this.injectors);
      final ScreenMetrics screenMetrics = (ScreenMetrics2) ServiceLocator.getService(4, 10249, this.injectors);
      final FeedProps storyProps = this.storyProps;
      final boolean shouldAnimate = this.shouldAnimate;
      final boolean hasMultipleItems = this.hasMultipleItems;
      final CarouselAnimationState animationState = this.state.animationState;
      // Fails fast with NullPointerException when the attachment has no action links, before the
      // scroller is built.
      Preconditions.checkNotNull(((GraphQLStoryAttachment)storyProps.model).getActionLinks());
      final HscrollComponent hscrollComponent = new HscrollComponent();
      final Component parent = context.parent;
      if (parent != null) {
         ((Component)hscrollComponent).ownerGlobalKey = parent.globalKey;
      }
      hscrollComponent.actionLinks = ((GraphQLStoryAttachment)storyProps.model).getActionLinks();
      int scrollLimit;
      // scrollLimit is Integer.MAX_VALUE when there are multiple items and -1 when there is a
      // single one.
      if (hasMultipleItems) {
         scrollLimit = Integer.MAX_VALUE;
      }
      else {
         scrollLimit = -1;
      }
      hscrollComponent.scrollLimit = scrollLimit;
      // Viewport-change handler id 519269199, created with the context and the action links as
      // parameters; the matching case reads the event and the holder.
      hscrollComponent.viewportChangeHandler = ComponentUtils.newEventHandler(context, 519269199, new Object[] { context, ((GraphQLStoryAttachment)storyProps.model).getActionLinks() });
      // Handler 827300467 is called by the scroller to build one card for a given action link.
      hscrollComponent.actionClickHandler = ComponentUtils.newEventHandler(context, 827300467, new Object[] { context });
      // In an intermediate phase, each layout posts the next one after 500 ms: SCROLLED_LEFT
      // requests SCROLLED_RIGHT, and SCROLLED_RIGHT requests ENDED. Layouts in BEFORE or ENDED
      // post nothing here.
      if (shouldAnimate) {
         if (animationState == CarouselAnimationState.SCROLLED_LEFT) {
            handler.postDelayed(new CarouselStateRunnable(CarouselAnimationState.SCROLLED_RIGHT, context), 500L);
         }
         if (animationState == CarouselAnimationState.SCROLLED_RIGHT) {
            handler.postDelayed(new CarouselStateRunnable(CarouselAnimationState.ENDED, context), 500L);
         }
      }
      // The shifted, widened container is used only during the two scrolled phases. The plain
      // container below is used in every other phase and is the only one that gets the visible
      // handler.
      if (shouldAnimate && (animationState == CarouselAnimationState.SCROLLED_LEFT || animationState == CarouselAnimationState.SCROLLED_RIGHT)) {
         FlexBoxBuilder flexBoxBuilder = ContainerFactory.create(context);
         flexBoxBuilder.setFlex(0.0f);
         flexBoxBuilder.applyAlignItems(YogaAlign.A05);
         flexBoxBuilder.applyAlignContent(YogaAlign.A08);
         // SCROLLED_LEFT pulls the carousel 35 units to the left, and SCROLLED_RIGHT puts it back
         // at 0. The "scroll" transition animates the horizontal move between the two.
         flexBoxBuilder.setMargin(YogaEdge.LEFT, (float)((animationState == CarouselAnimationState.SCROLLED_LEFT) ? -35 : 0));
         // The width is the screen width plus 35 dp in pixels, with the multiplication done before
         // the integer division. For example, at densityDpi 480 the extra is 35*480/160 = 105, so
         // a 1080 px screen gives 1185 px.
         flexBoxBuilder.setWidthPx(screenMetrics.getWidthPx() + 35 * screenMetrics.getDensityDpi() / 160);
         flexBoxBuilder.attachChildNode(hscrollComponent);
         flexBoxBuilder.setTransitionKey("scroll");
         flexBoxBuilder.setVisibility(VisibilityState.DEFAULT);
         return flexBoxBuilder.node;
      }
      // Plain layout for BEFORE and ENDED, with no shift or extra width. It carries visible
      // handler 453874617, which starts the animation.
      FlexBoxBuilder flexBoxBuilder2 = ContainerFactory.create(context);
      flexBoxBuilder2.setFlex(0.0f);
      flexBoxBuilder2.applyAlignItems(YogaAlign.A05);
      flexBoxBuilder2.applyAlignContent(YogaAlign.A08);
      flexBoxBuilder2.attachChildNode(hscrollComponent);
      flexBoxBuilder2.setTransitionKey("scroll");
      flexBoxBuilder2.setVisibility(VisibilityState.DEFAULT);
      flexBoxBuilder2.visibleHandler(ComponentUtils.newEventHandler(context, 453874617, new Object[] { context }));
      return flexBoxBuilder2.node;
   }

   public final Transition buildTransition(final ComponentContext componentContext) {
      // No transition while the phase is BEFORE, so the first appearance of the carousel is not
      // animated.
      if (this.state.animationState == CarouselAnimationState.BEFORE) {
         return null;
      }
      // The key "scroll" matches the key both containers set in onCreateLayout. The TRANSLATION_X
      // property is animated over 300 ms.
      final TransitionBuilder transition = Transition.create(VisibilityState.DEFAULT, "scroll");
      transition.setProperty(ScaleFunctions.TRANSLATION_X);
      ((BaseTransitionBuilder) (Object) transition).animator = Transition.timing(300);
      return transition;
   }

   @Override
   public final void createInitialState(final ComponentContext context) {
      final StateHolder5 value = new StateHolderImpl();
      final StateHolder5 value2 = new StateHolderImpl();
      final FeedProps storyProps = this.storyProps;
      final CarouselFunnelLogger carouselFunnelLogger = (CarouselFunnelLogger)ServiceLocator.getService(5, 9309, this.injectors);
      // -100 marks that no viewport change has been seen yet
      value.set(new AtomicInteger(-100));
      // The phase starts at BEFORE, which is the only phase in which the visible handler posts the
      // first animation step.
      value2.set(CarouselAnimationState.BEFORE);
      AnalyticsEvent4 surface;
      // No surface without story props, CAROUSEL_VIDEO when the attachment's AHN check with these
      // arguments passes, and CAROUSEL_CARD otherwise.
      if (storyProps == null) {
         surface = null;
      }
      else if (((GraphQLStoryAttachment)storyProps.model).AHN(-994342867, 24)) {
         surface = AnalyticsEvent5.CAROUSEL_VIDEO;
      }
      else {
         surface = AnalyticsEvent5.CAROUSEL_CARD;
      }
      // The surface is stored on the CarouselFunnelLogger instance, and its logEvent reads that
      // field on each later call.
      carouselFunnelLogger.surface = surface;
      if (surface != null) {
         // The funnel is started only when a surface was chosen.
         carouselFunnelLogger.funnelLogger.startFunnel(surface);
      }
      final Object lastViewportLogged = value.value;
      // Both holders were filled just above, so both state fields are assigned here.
      if (lastViewportLogged != null) {
         this.state.lastViewportLogged = (AtomicInteger)lastViewportLogged;
      }
      final Object animationState = value2.value;
      if (animationState != null) {
         this.state.animationState = (CarouselAnimationState)animationState;
      }
   }

   @Override
   public final void transferState(final StateContainer stateContainer, final StateContainer stateContainer2) {
      final CarouselState carouselState = (CarouselState)stateContainer;
      final CarouselState carouselState2 = (CarouselState)stateContainer2;
      // The phase and the AtomicInteger reference are carried over as they are. The counter object
      // is shared, not cloned, so in-place updates made by the viewport handler survive.
      carouselState2.animationState = carouselState.animationState;
      carouselState2.lastViewportLogged = carouselState.lastViewportLogged;
   }

   @Override
   public final boolean hasState() {
      return true;
   }

   @Override
   public final Component makeShallowCopy() {
      final MultiCallToActionAttachmentComponent multiCallToActionAttachmentComponent = (MultiCallToActionAttachmentComponent)super.makeShallowCopy();
      // The copy gets its own empty CarouselState instead of sharing the original's container
      // object.
      multiCallToActionAttachmentComponent.state = new CarouselState();
      return multiCallToActionAttachmentComponent;
   }

   @Override
   public final StateContainer getStateContainer() {
      return this.state;
   }

   public MultiCallToActionAttachmentComponent(Context context) {
      super("MultiCallToActionAttachmentComponent");
      final ServiceLocator value = ServiceLocator.get(context);
      this.injectors = new ScopeSnapshot(7, value);
      this.state = new CarouselState();
   }

   @Override
   public final Object dispatchOnEvent(final EventHandler eventHandler, final Object obj) {
      // The handlers this component registers: -1048037474 forwards errors, 827300467 builds a
      // card, 519269199 handles viewport changes and 453874617 handles visibility.
      switch (eventHandler.id) {
         default: {
            return null;
         }
         case -1048037474: {
            ComponentUtils.dispatchEvent((ComponentContext)eventHandler.params[0], (ErrorEvent)obj);
            return null;
         }
         case 827300467: {
            // The event object is a StateBundle whose extra field holds the action link of the
            // card to build.
            final StateBundle holder = (StateBundle)obj;
            final HasEventDispatcher holder2 = eventHandler.holder;
            final ComponentContext context = (ComponentContext)eventHandler.params[0];
            final GraphQLStoryActionLink actionLink = (GraphQLStoryActionLink)holder.extra;
            final FeedProps storyProps = ((MultiCallToActionAttachmentComponent)holder2).storyProps;
            final ActionLinkHelper actionLinkHelper = (ActionLinkHelper)ServiceLocator.getService(1, 9591, this.injectors);
            final ActionLinkComponent actionLinkComponent = new ActionLinkComponent(context.context);
            final Component parent = context.parent;
            if (parent != null) {
               ((Component)actionLinkComponent).ownerGlobalKey = parent.globalKey;
            }
            actionLinkComponent.kind = 2;
            actionLinkComponent.title = actionLink.AJC();
            // The button's click listener comes from ActionLinkHelper for this story and this
            // link.
            actionLinkComponent.clickListener = actionLinkHelper.createClickListener(storyProps, actionLink);
            final MultiCallToActionAttachmentItemComponent multiCallToActionAttachmentItemComponent = new MultiCallToActionAttachmentItemComponent(context.context);
            final ResourceResolver resourceResolver = context.resourceResolver;
            final Component parent2 = context.parent;
            if (parent2 != null) {
               ((Component)multiCallToActionAttachmentItemComponent).ownerGlobalKey = parent2.globalKey;
            }
            multiCallToActionAttachmentItemComponent.storyProps = storyProps;
            multiCallToActionAttachmentItemComponent.actionLink = actionLink;
            multiCallToActionAttachmentItemComponent.index = 1;
            multiCallToActionAttachmentItemComponent.deeplinkUrl = actionLink.AJD();
            multiCallToActionAttachmentItemComponent.titleText = actionLink.AJ8();
            multiCallToActionAttachmentItemComponent.bodyText = actionLink.AJ6();
            multiCallToActionAttachmentItemComponent.metaText = actionLink.AJ7();
            // The item receives a shallow copy of the button, and the item copies it again at
            // layout time.
            multiCallToActionAttachmentItemComponent.actionComponent = ((Component)actionLinkComponent).makeShallowCopy();
            final YogaEdge right = YogaEdge.RIGHT;
            // The last card gets no trailing margin
            float pix = 8.0f;
            // The last-item test needs non-null props, model and links, and the link's position
            // equal to size - 1. For example, with 3 links only the link at position 2 gets a 0
            // margin, and the other two keep 8. If any of the checks fails, the margin stays 8.
            final boolean isLastItem = storyProps != null && storyProps.model != null && ((GraphQLStoryAttachment)storyProps.model).getActionLinks() != null && AttachmentIndexUtil.indexOf(storyProps, actionLink) == ((GraphQLStoryAttachment)storyProps.model).getActionLinks().size() - 1;
            if (isLastItem) {
               pix = 0.0f;
            }
            // The dp value is converted to pixels through the context's resource resolver before
            // it is set as the right margin.
            Component.builderFor(multiCallToActionAttachmentItemComponent).setMarginPx(right, resourceResolver.dpToPx(pix));
            final ComponentBuilder7 build = BuiltComponentHolder.newBuilder();
            final FlexBoxBuilder create = ContainerFactory.create(context);
            create.setFlex(0.0f);
            create.applyAlignItems(YogaAlign.A05);
            create.attachChildNode(multiCallToActionAttachmentItemComponent);
            // The card is wrapped in a zero-flex column container and returned in the built
            // holder.
            build.component = create.node;
            return build.build();
         }
         case 519269199: {
            final ViewportChange viewportChange = (ViewportChange)obj;
            final HasEventDispatcher holder3 = eventHandler.holder;
            final int index = viewportChange.index;
            final int visibleIndex = viewportChange.visibleIndex;
            final int scrollOffset = viewportChange.scrollOffset;
            final MultiCallToActionAttachmentComponent component = (MultiCallToActionAttachmentComponent)holder3;
            // This counter belongs to the holder's state and is updated in place, without a state
            // update.
            final AtomicInteger lastViewportLogged = component.state.lastViewportLogged;
            final FeedProps storyProps2 = component.storyProps;
            final AnalyticsLogger analyticsLogger = (AnalyticsLogger)ServiceLocator.getService(0, 33633, this.injectors);
            final CarouselFunnelLogger carouselFunnelLogger = (CarouselFunnelLogger)ServiceLocator.getService(5, 9309, this.injectors);
            final GatekeeperStore gatekeeperStore = (GatekeeperStore)ServiceLocator.getService(2, 49377, this.injectors);
            // Ignores reports where both the visible index and the offset are -1, and repeated
            // reports of the already logged visible index, so each change of the visible index is
            // logged once.
            if ((visibleIndex == -1 && scrollOffset == -1) || lastViewportLogged.get() == visibleIndex) {
               return null;
            }
            // The first real report only records its index and logs nothing. For example, the
            // counter goes from -100 to 0 with no event sent, and a later move to 1 is logged.
            if (lastViewportLogged.get() == -100) {
               lastViewportLogged.getAndSet(visibleIndex);
               return null;
            }
            // Tracking data comes from the sponsoring story of the attachment; checkNotNull throws
            // if no tracking array is produced.
            final FeedProps parentStory = AttachmentSponsorship.fromAttachment(storyProps2);
            final ArrayNode arrayNode = ArrayNodeFactory.create(parentStory);
            Preconditions.checkNotNull(arrayNode);
            // The carousel_scroll analytics event is sent only when gatekeeper check 205 passes.
            // The funnel event below is logged either way.
            if (gatekeeperStore.check(205, false)) {
               final AnalyticsEvent scrollEvent = new AnalyticsEvent("carousel_scroll");
               scrollEvent.putJson("tracking", arrayNode);
               scrollEvent.putInt("deeplink_index", index);
               scrollEvent.putString("pigeon_reserved_keyword_module", "video");
               analyticsLogger.log(scrollEvent);
            }
            // The funnel event carries the event's index field, while the value stored as last
            // logged is visibleIndex.
            carouselFunnelLogger.logEvent(VisibilityState.CARD_SCROLL, parentStory, index);
            lastViewportLogged.getAndSet(visibleIndex);
            return null;
         }
         case 453874617: {
            final HasEventDispatcher holder4 = eventHandler.holder;
            final ComponentContext componentContext = (ComponentContext)eventHandler.params[0];
            final MultiCallToActionAttachmentComponent component = (MultiCallToActionAttachmentComponent)holder4;
            final CarouselAnimationState animationState = component.state.animationState;
            final Handler handler = (Handler)ServiceLocator.getService(3, 33952, this.injectors);
            // Only a visibility event in BEFORE with shouldAnimate set schedules SCROLLED_LEFT,
            // after 4000 ms. This handler is attached only to the plain container, which is used
            // in BEFORE and ENDED.
            if (component.shouldAnimate && animationState == CarouselAnimationState.BEFORE) {
               handler.postDelayed(new CarouselStateRunnable(CarouselAnimationState.SCROLLED_LEFT, componentContext), 4000L);
               return null;
            }
            return null;
         }
      }
   }
}
