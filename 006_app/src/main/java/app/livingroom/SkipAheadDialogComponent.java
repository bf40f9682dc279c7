/*
 * Builds the skip-ahead dialog: a full-width column holding a countdown to skipAfterSeconds of
 * video time, with a skip button below it. One state value, isSkipEnabled, is set to true in A0n
 * and carried to the next state container on update. Together with whether the video has reached
 * skipAfterSeconds, it picks the texts and whether the button is enabled. The countdown gets an
 * event handler pointing back at this component, so ad-break changes reported by its view arrive
 * in Ak4 and queue a state update.
 */
package app.livingroom;

import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.concurrent.TimeUnit;

import X.GTS;
import com.facebook.litho.StateContainer;
import X.GmA;
import com.facebook.litho.Component;
import com.facebook.litho.CommonProps;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.ComponentContext;

public final class SkipAheadDialogComponent extends Component {
   @com.facebook.litho.annotations.Comparable(type = 3)
   public int skipAfterSeconds;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public RichVideoPlayer videoPlayer;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public Runnable onCountdownFinished;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public Runnable onSkipClicked;
   @com.facebook.litho.annotations.Comparable(type = 14)
   private SkipEnabledStateContainer state = new SkipEnabledStateContainer();

   public SkipAheadDialogComponent() {
      super("SkipAheadDialogContent");
   }

   /**
    * Picks texts from two inputs. When skip is disabled, the first pair is used. When it is
    * enabled but the video is short of skipAfterSeconds, the second text is used with the same
    * button text. When it is enabled and the time is reached, a third pair is used. Example:
    * skipAfter 5 at 7200 ms gives 7 s, and 7 >= 5 selects the third pair. At 4999 ms the position
    * truncates to 4 s, so the second text is used.
    */
   public final Component A0a(ComponentContext context) {
      Runnable skipRunnable = onSkipClicked;
      RichVideoPlayer player = videoPlayer;
      Runnable countdownRunnable = onCountdownFinished;
      int skipAfter = skipAfterSeconds;
      Boolean isSkipEnabled = state.isSkipEnabled;
      boolean canSkip = TimeUnit.MILLISECONDS.toSeconds(player.getCurrentPositionMs()) >= (long) skipAfter;

      boolean skipEnabled = isSkipEnabled;
      int textRes;
      int buttonTextRes;
      if (!skipEnabled) {
         textRes = 2131829628;
         buttonTextRes = 2131829622;
      } else {
         textRes = 2131829623;
         buttonTextRes = 2131829622;
         if (canSkip) {
            textRes = 2131829627;
            buttonTextRes = 2131829626;
         }
      }

      GTS column = GmA.A00(context);
      VideoPollTimerCountdownComponent countdown = new VideoPollTimerCountdownComponent();
      ResourceResolver resolver = context.A0B;
      Component scope = context.A04;
      if (scope != null) {
         ((Component) countdown).A08 = scope.A06;
      }

      countdown.countdownEndSeconds = skipAfter;
      countdown.countdownText = resolver.A0A(textRes);
      // This id must match the case in Ak4. The handler's single parameter is this context, which
      // Ak4 reads back as A02[0].
      countdown.stateEventHandler = Component.A0S(context, 929316160, new Object[]{context});
      countdown.onCountdownComplete = countdownRunnable;
      countdown.videoPlayer = player;
      YogaEdge edge = YogaEdge.A04;
      int margin = resolver.A00(16.0F);
      CommonProps countdownLayout = Component.A0G(countdown);
      countdownLayout.CG1(edge, margin);
      countdownLayout.CG1(YogaEdge.A02, resolver.A00(8.0F));
      countdownLayout.CG1(YogaEdge.A08, resolver.A00(16.0F));
      column.A1k(countdown);

      ActionButtonComponent button = new ActionButtonComponent();
      ResourceResolver buttonResolver = context.A0B;
      Component buttonScope = context.A04;
      if (buttonScope != null) {
         ((Component) button).A08 = buttonScope.A06;
      }

      button.onClickRunnable = skipRunnable;
      CommonProps buttonLayout = Component.A0G(button);
      // The enabled flag follows isSkipEnabled only; reaching skipAfterSeconds changes the
      // button's text, not whether it can be clicked.
      buttonLayout.enabled(skipEnabled);
      button.text = buttonResolver.A0A(buttonTextRes);
      buttonLayout.Bbi(YogaEdge.A04, buttonResolver.A00(16.0F));
      buttonLayout.Bbi(YogaEdge.A02, buttonResolver.A00(16.0F));
      column.A1k(button);
      column.setBackgroundAttr(2130969558);
      column.A1l(YogaAlign.A03);
      column.setWidthPercent(100.0F);
      return column.A00;
   }

   /**
    * Sets isSkipEnabled to true; if the StateValue held null, the field would be left as it was.
    */
   public final void A0n(ComponentContext context) {
      StateValue stateValue = new StateValue();
      stateValue.A00(true);
      Object value = stateValue.A00;
      if (value != null) {
         state.isSkipEnabled = (Boolean) value;
      }
   }

   /**
    * Carries isSkipEnabled over from the previous container, so a new component instance keeps the
    * current value.
    */
   public final void A13(StateContainer previous, StateContainer next) {
      SkipEnabledStateContainer previousState = (SkipEnabledStateContainer) previous;
      ((SkipEnabledStateContainer) next).isSkipEnabled = previousState.isSkipEnabled;
   }

   public final boolean A1C() {
      return true;
   }

   /**
    * Each copy gets a fresh container, so it never shares state with this instance.
    */
   @Override
   public final Component A1L() {
      SkipAheadDialogComponent copy = (SkipAheadDialogComponent) super.A1L();
      copy.state = new SkipEnabledStateContainer();
      return copy;
   }

   public final StateContainer A1O() {
      return state;
   }

   /**
    * Dispatches by handler id. Error events are passed to Component.A0U with the stored context.
    * Id 929316160 turns an AdBreakStateHolder into state update type 0 carrying the new ad-break
    * state, but only when the context has an A04; otherwise the event falls through. Unknown ids
    * simply return null.
    */
   public final Object Ak4(EventHandler eventHandler, Object event) {
      switch (eventHandler.A01) {
         case -1048037474:
            Component.A0U((ComponentContext) eventHandler.A02[0], (ErrorEvent) event);
            return null;
         case 929316160: {
            AdBreakStateHolder stateEvent = (AdBreakStateHolder) event;
            ComponentContext context = (ComponentContext) eventHandler.A02[0];
            AdBreakState newState = stateEvent.newPlayerState;
            if (context.A04 != null) {
               context.A0F(new StateUpdate(0, new Object[]{newState}), "updateState:SkipAheadDialogContent.updateShouldRefreshComponent");
               return null;
            }
            break;
         }
         default:
            break;
      }
      return null;
   }
}
