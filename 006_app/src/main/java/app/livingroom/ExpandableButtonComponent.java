/*
 * Lays out a row holding a tinted icon and, while expanded, a single-line label, and keeps the
 * expanded flag, the animate flag, the transition key and the icon in an ExpandableStateComponent.
 * initState seeds that state from the props, and transferState carries it over to each new
 * instance. Clicks and visibility events come back through dispatchOnEvent under two ids, and each
 * one requests a state update that flips the expanded flag. The row's transition key matches the
 * key widthTransition is built for, so the width change can animate.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * A pill button: an icon, followed by its label while expanded. With expandsWhenShown set, it expands
 * when it first becomes visible and collapses again after the first click; each change animates
 * the width of the row keyed by the state's componentId.
 */
public final class ExpandableButtonComponent extends Component {
   /**
    * These ids tie each handler made in onCreateLayout to its case in dispatchOnEvent; the two
    * must match.
    */
   private static final int CLICK_EVENT_ID = 1;
   private static final int VISIBLE_EVENT_ID = 2;

   /** Colour of the icon and the label. */
   @Comparable(type = 3)
   public int color;
   /** Starts expanded. */
   @Comparable(type = 3)
   public boolean startsExpanded;
   /** Expands with an animation when first shown. */
   @Comparable(type = 3)
   public boolean expandsWhenShown;
   @Comparable(type = 13)
   public View.OnClickListener clickListener;
   @Comparable(type = 13)
   public ButtonStyle buttonStyle;
   /** The label shown while expanded. */
   @Comparable(type = 13)
   public CharSequence labelText;
   /**
    * Each copy of the component gets its own state object, so no two copies share one.
    */
   @Comparable(type = 14)
   private ExpandableStateComponent state = new ExpandableStateComponent();
   private final Context context;

   public ExpandableButtonComponent(Context context) {
      super("ExpandableButtonComponent");
      this.context = context;
   }

   /** The width animation of the button whose row carries the given transition key. */
   public static Transition widthTransition(String componentId) {
      // The componentId is the transition key set on the row, so this transition animates only
      // that button's width.
      TransitionBuilder builder = Transition.create(componentId);
      builder.addFunction(ScaleFunctions.WIDTH);
      ((BaseTransitionBuilder) (Object) builder).animator = Transition.DEFAULT_ANIMATOR;
      return builder;
   }

   @Override
   public final void initState(ComponentContext c) {
      this.state.isExpanded = this.startsExpanded;
      this.state.shouldAnimate = this.expandsWhenShown;
      // The key comes from the component id, so an id of 7 gives "expandable_button_7"; buttons
      // with different ids get different keys.
      this.state.componentId = "expandable_button_" + this.id;
      // The icon is made once and then kept in state, and without a buttonStyle the row shows no
      // icon.
      this.state.icon = this.buttonStyle == null ? null : DrawableFactory.createIcon(this.context, this.buttonStyle, ButtonPlacement.DEFAULT, IconScale.MEDIUM);
   }

   @Override
   public final void transferState(StateContainer previous, StateContainer next) {
      ExpandableStateComponent from = (ExpandableStateComponent) previous;
      ExpandableStateComponent to = (ExpandableStateComponent) next;
      // The state moves over field by field, so a button that is already expanded or collapsed
      // stays that way when it is laid out again, and the icon is not created again.
      to.isExpanded = from.isExpanded;
      to.shouldAnimate = from.shouldAnimate;
      to.componentId = from.componentId;
      to.icon = from.icon;
   }

   @Override
   public final Component onCreateLayout(ComponentContext c) {
      Row.Builder builder = Row.create(c).alignItems(YogaAlign.CENTER);
      // The padding is 8dp in pixels, so a density of 2.625 gives 21px, used both around the row
      // and before the label.
      int padding = Math.round(8.0F * this.context.getResources().getDisplayMetrics().density);
      if (this.state.icon != null) {
         // mutate keeps the colour filter from reaching other drawables that share state with this
         // icon.
         Drawable icon = this.state.icon.mutate();
         icon.setColorFilter(this.color, PorterDuff.Mode.SRC_IN);
         Image image = new Image();
         image.drawable = icon;
         builder.child(image);
      }
      // With no label text, the expanded button looks like the collapsed one and shows only the
      // icon.
      if (this.state.isExpanded && this.labelText != null) {
         Text label = new Text();
         label.text = this.labelText;
         label.textColor = this.color;
         label.isSingleLine = true;
         Component.A0G(label).paddingPx(YogaEdge.START, padding);
         builder.child(label);
      }
      Component row = builder.build();
      Component.A0G(row).transitionKey(this.state.componentId);
      Component.A0G(row).paddingPx(YogaEdge.ALL, padding);
      Component.A0G(row).clickHandler(ComponentUtils.createEventHandler(c, CLICK_EVENT_ID, new Object[]{c}));
      // The visible handler is set only while the button is still to animate, so a button that has
      // already expanded stops reacting to becoming visible.
      if (this.state.shouldAnimate) {
         Component.A0G(row).visibleHandler(ComponentUtils.createEventHandler(c, VISIBLE_EVENT_ID, new Object[]{c}));
      }
      return row;
   }

   @Override
   public final boolean supportsStateUpdate() {
      return true;
   }

   @Override
   public final Component makeShallowCopy() {
      ExpandableButtonComponent copy = (ExpandableButtonComponent) super.makeShallowCopy();
      // A fresh state keeps the copy from sharing its state with the original; the state is filled
      // again through initState or transferState.
      copy.state = new ExpandableStateComponent();
      return copy;
   }

   @Override
   public final StateContainer getStateContainer() {
      return this.state;
   }

   @Override
   public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
      // params[0] is the ComponentContext packed in by createEventHandler in onCreateLayout.
      ComponentContext c = (ComponentContext) eventHandler.params[0];
      ExpandableButtonComponent button = (ExpandableButtonComponent) eventHandler.holder;
      switch (eventHandler.id) {
         case CLICK_EVENT_ID:
            if (button.clickListener != null) {
               button.clickListener.onClick(((ClickEvent) event).view);
            }
            // The listener runs on every click, but the button collapses only while it is expanded
            // and its context still has an owner.
            if (button.state.isExpanded && c.owner != null) {
               c.updateState(new StateUpdate(1), "updateState:ExpandableButtonComponent.collapse");
            }
            return null;
         case VISIBLE_EVENT_ID:
            // The button expands only once: after that isExpanded is set, and onCreateLayout no
            // longer attaches this handler unless shouldAnimate stays set.
            if (button.state.shouldAnimate && !button.state.isExpanded && c.owner != null) {
               c.updateState(new StateUpdate(0), "updateState:ExpandableButtonComponent.expand");
            }
            return null;
         default:
            return null;
      }
   }
}
