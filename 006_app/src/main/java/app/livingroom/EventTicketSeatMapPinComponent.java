/*
 * Draws one seat-map pin as a sized drawable and animates unselected pins in the first time they
 * appear. The render step picks size and drawable from selected and an experiment flag, and tags
 * the layout with a transition key built from pinIndex. The transition step builds the same key,
 * so the animation targets that pin. An EventTicketSeatMapPinState carries pinIndex: A0e writes it
 * out and A12 copies it back in, and a null state at transition time is what marks a pin as new.
 */
package app.livingroom;

import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class EventTicketSeatMapPinComponent extends Component {
   /**
    * Null until A12 receives a non-null container. A0g reads it to tell a first appearance from a
    * later one.
    */
   private EventTicketSeatMapPinState state;
   public ScopeSnapshot injector;
   @Comparable(
      type = 3
   )
   public boolean selected;
   @Comparable(
      type = 3
   )
   public int pinIndex;

   /**
    * Pins are 18 by 18 by default. A selected pin grows to 24 by 24 only when the config flag read
    * through TicketTierDataProvider is also true, while the choice of drawable depends on selected
    * alone.
    */
   public final Component A0a(ComponentContext context) {
      int index = this.pinIndex;
      boolean isSelected = this.selected;
      TicketTierDataProvider provider = (TicketTierDataProvider)ServiceLocator.A05(0, 17479, this.injector);
      int enlarged;
      if (isSelected) {
         enlarged = 0;
         if (((ExperimentConfig3)provider.client).getBoolean(284554468331521L)) {
            enlarged = 1;
         }
      } else {
         enlarged = 0;
      }

      ComponentBuilderCBuilderShape0_0S0300000 builder = DividerBuilderFactory.A00(context);
      ((LayoutBuilder2)builder).A1X(StringUtil2.A09("pin_transition_key_", index));
      ((LayoutBuilder2)builder).A1T(VisibilityState2.A00);
      float pinWidth;
      if (enlarged != 0) {
         pinWidth = 24.0F;
      } else {
         pinWidth = 18.0F;
      }

      ((LayoutBuilder2)builder).A0T(pinWidth);
      float pinHeight;
      if (enlarged != 0) {
         pinHeight = 24.0F;
      } else {
         pinHeight = 18.0F;
      }

      ((LayoutBuilder2)builder).A0H(pinHeight);
      int drawableRes;
      if (isSelected) {
         drawableRes = 2131231077;
      } else {
         drawableRes = 2131231075;
      }

      builder.A29(drawableRes, 19);
      return builder.A1z();
   }

   /**
    * A null container clears the state. Otherwise the index is copied into this component's own
    * state object, which is created on first use, instead of keeping the passed container.
    */
   public final void A12(SurveyModelHolder container) {
      if (container == null) {
         this.state = null;
      } else {
         if (this.state == null) {
            this.state = new EventTicketSeatMapPinState();
         }

         this.state.index = ((EventTicketSeatMapPinState)container).index;
      }
   }

   /**
    * Reuses the given container when there is one, or else makes a new state, and stamps it with
    * the current pinIndex.
    */
   public final SurveyModelHolder A0e(SurveyModelHolder container) {
      EventTicketSeatMapPinState pinState;
      if (container != null) {
         pinState = (EventTicketSeatMapPinState)container;
      } else {
         pinState = new EventTicketSeatMapPinState();
      }

      pinState.index = this.pinIndex;
      return pinState;
   }

   public final Transition A0g(ComponentContext context) {
      EventTicketSeatMapPinState previousState = this.state;
      // previous is the stored index, or null when no state was carried over; next is always the
      // current pinIndex.
      StateDiff diff = new StateDiff(previousState == null ? null : Integer.valueOf(previousState.index), this.pinIndex);
      DelayedAnimation transition = null;
      // Newly shown unselected pins animate in, delayed by 100 ms per index.
      if (!this.selected && diff.previous == null) {
         Object next = diff.next;
         if (next != null) {
            int index = (Integer)next;
            // Index 3 gives 3 * 1000 * 0.1 = 300.0, cast to a 300 ms delay; index 0 starts at
            // once.
            int delay = (int)((long)index * 1000L * 0.1F);
            TransitionBuilder[] builders = new TransitionBuilder[2];
            TransitionBuilder slideBuilder = Transition.create(VisibilityState2.A00, StringUtil2.A09("pin_transition_key_", index));
            ((BaseTransitionBuilder)(Object)slideBuilder).A04 = Transition.timing(300, new AccelerateDecelerateInterpolator());
            slideBuilder.animate(ScaleFunctions.Y);
            // The Y animation gets an offset of -100 dp converted to pixels, and the alpha
            // animation appears from 0. The two run in parallel, each for 300 ms with
            // accelerate-decelerate easing.
            slideBuilder.setOffsetY(DimensionUtil2.dpToPx(-100.0F));
            builders[0] = slideBuilder;
            TransitionBuilder fadeBuilder = Transition.create(VisibilityState2.A00, StringUtil2.A09("pin_transition_key_", index));
            ((BaseTransitionBuilder)(Object)fadeBuilder).A04 = Transition.timing(300, new AccelerateDecelerateInterpolator());
            fadeBuilder.animate(ScaleFunctions.ALPHA);
            fadeBuilder.appearFrom(0.0F);
            builders[1] = fadeBuilder;
            ParallelAnimation group = Transition.parallel(builders);
            transition = new DelayedAnimation(delay, group);
         }
      }

      // Null when the pin is selected or already had state, so in those cases no animation runs.
      return transition;
   }

   public final boolean A1H() {
      return true;
   }

   public EventTicketSeatMapPinComponent(Context context) {
      super("EventTicketSeatMapPinComponent");
      this.injector = new ScopeSnapshot(1, ServiceLocator.get(context));
   }
}
