/*
 * Builds a horizontal row that, when showFooter is true, holds an icon footer for the ad break
 * that a CommercialBreakInfoTracker service holds for storyId. onCreateLayout looks up that
 * break's state object, writes showFooter into it and registers a visible handler on the row.
 * dispatchOnEvent handles that visibility event by stamping the tracker's lastIndicatorTime from
 * the clock, once per break, guarded by the break's animationStarted flag. buildTransition uses
 * the same transition key string that the layout gives the row, so it only has a node to act on
 * when the footer branch ran. Both the tracker and the clock are resolved through the injectors
 * snapshot made in the constructor.
 */
package app.livingroom;

import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class AdBreakFooterComponent extends Component {
   /**
    * Shared 200 ms accelerate-decelerate timing, assigned as the animator for both properties set
    * up in buildTransition.
    */
   public static final Transition.Timing SHOW_ANIMATION;
   @Comparable(
      type = 3
   )
   public boolean showFooter;
   @Comparable(
      type = 13
   )
   public FeedProps storyProps;
   @Comparable(
      type = 13
   )
   public String storyId;
   /**
    * Service locator snapshot taken once per instance in the constructor; onCreateLayout and
    * dispatchOnEvent both resolve the tracker and the clock through it.
    */
   public ScopeSnapshot injectors;

   static {
      SHOW_ANIMATION = Transition.timing(200, new AccelerateDecelerateInterpolator());
   }

   @Override
   public final Component onCreateLayout(final ComponentContext context) {
      final boolean showFooter = this.showFooter;
      final FeedProps storyProps = this.storyProps;
      final String storyId = this.storyId;
      // The break state is keyed by storyId, so a story the tracker has no break for gets no
      // footer at all.
      final AdBreakStateMachine2 breakState = ((CommercialBreakInfoTracker)ServiceLocator.getService(0, 33050, this.injectors)).getBreakState(storyId);
      // An empty row is returned instead of null, so the parent still gets a valid layout node
      // when the tracker has no break for this story.
      if (breakState == null) {
         return RowFactory.create(context).node;
      }
      // Writes the prop into the tracker-owned break state, so anything else that reads this break
      // sees whether the footer was shown in the latest layout.
      breakState.showFooter = showFooter;
      final FlexLayoutBuilder create = RowFactory.create(context);
      // When showFooter is false the row comes back empty, with no margins, transition key or
      // visible handler. When it is true, the negative top margin pulls the row 12 units up into
      // the content above it.
      if (showFooter) {
         ((LayoutBuilder)create).setMargin(YogaEdge.TOP, -12.0f);
         ((LayoutBuilder)create).setMargin(YogaEdge.START, 2.0f);
         ((LayoutBuilder)create).setMargin(YogaEdge.BOTTOM, 2.0f);
         ((LayoutBuilder)create).setTransitionKey("ad_break_non_interruptive_supporting_message_footer_transition_key");
         ((LayoutBuilder)create).setTransitionKeyType(VisibilityState.DEFAULT);
         create.applyJustify(YogaJustify.A01);
         final AdBreakFooterIconComponent adBreakFooterIconComponent = new AdBreakFooterIconComponent(context.context);
         // The icon's owner key is copied from the parent's global key, and only when a parent
         // exists.
         final Component parent = context.parent;
         if (parent != null) {
            ((Component)adBreakFooterIconComponent).ownerGlobalKey = parent.globalKey;
         }
         adBreakFooterIconComponent.storyProps = storyProps;
         // The icon is the row's only child. The visible handler registered next uses id
         // 1803022739, which is the case dispatchOnEvent matches.
         create.attachChildNode(adBreakFooterIconComponent);
         ((LayoutBuilder)create).setVisibleHandler(ComponentUtils.newEventHandler(context, 1803022739, new Object[] { context }));
      }
      return create.node;
   }

   public final Transition buildTransition(final ComponentContext componentContext) {
      final TransitionBuilder[] array = new TransitionBuilder[1];
      // This key must equal the string the row sets in onCreateLayout; the transition is matched
      // to the node through it.
      final TransitionBuilder transition = Transition.create(VisibilityState.DEFAULT, "ad_break_non_interruptive_supporting_message_footer_transition_key");
      transition.setProperty(ScaleFunctions.SCALE_X);
      transition.setStartValue(0.5f);
      transition.setEndValue(0.5f);
      ((BaseTransitionBuilder) (Object) transition).animator = AdBreakFooterComponent.SHOW_ANIMATION;
      transition.setProperty(ScaleFunctions.ALPHA);
      transition.setStartValue(0.0f);
      transition.setEndValue(0.0f);
      ((BaseTransitionBuilder) (Object) transition).animator = AdBreakFooterComponent.SHOW_ANIMATION;
      array[0] = transition;
      // Wraps the single builder in a one-element sequence, so that builder is the whole
      // transition.
      return Transition.sequence(array);
   }

   public AdBreakFooterComponent(Context context) {
      super("AdBreakNonInterruptiveSupportingMessageFooterComponent");
      final ServiceLocator value = ServiceLocator.get(context);
      // One snapshot per component instance; the layout and the event paths share it.
      this.injectors = new ScopeSnapshot(2, value);
   }

   @Override
   public final Object dispatchOnEvent(EventHandler eventHandler, Object o) {
      // Ids come from handlers this component registers: 1803022739 is the footer's visible
      // handler, and -1048037474 forwards error events.
      switch (eventHandler.id) {
         case 1803022739:
            // storyId is read from the handler's holder, which is the component instance that
            // registered the handler.
            final String storyId = ((AdBreakFooterComponent)eventHandler.holder).storyId;
            final CommercialBreakInfoTracker commercialBreakInfoTracker = (CommercialBreakInfoTracker)ServiceLocator.getService(0, 33050, this.injectors);
            final Clock clock = (Clock)ServiceLocator.getService(1, 10, this.injectors);
            final AdBreakStateMachine2 breakState = commercialBreakInfoTracker.getBreakState(storyId);
            // Record the first time the footer becomes visible for this break
            if (breakState != null && !breakState.animationStarted) {
               // Setting animationStarted right after the timestamp means later visibility events
               // for the same break leave lastIndicatorTime unchanged. When the tracker has no
               // break for the story, nothing is recorded.
               commercialBreakInfoTracker.lastIndicatorTime = clock.now();
               breakState.animationStarted = true;
               return null;
            }
            return null;
         case -1048037474:
            // The error event is forwarded to the context stored as the handler's first parameter
            // when it was created.
            ComponentUtils.dispatchEvent((ComponentContext)eventHandler.params[0], (ErrorEvent)o);
            return null;
         default:
            return null;
      }
   }
}
