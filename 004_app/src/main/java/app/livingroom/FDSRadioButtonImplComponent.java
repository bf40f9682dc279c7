/*
 * Draws a themed radio button in a mounted RadioButtonView and passes its check changes to an
 * event handler. measure sizes a throwaway view against the layout specs. onMount runs bind first,
 * which applies the checked, enabled and clickable props and the theme's tint lists, and then
 * makes the view its own check listener. The tint lists are built once per theme and cached in the
 * component's context. onUnmount undoes this by removing the listener and then the handler.
 * isEquivalentTo compares theme, checked, clickable and enabled to tell whether two instances
 * render the same.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.ColorStateList;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class FDSRadioButtonImplComponent extends Component {
   /**
    * The first set matches a view in the given state, and the negated second set matches a view
    * without it. Index 0 of a colour array pairs with the first set and index 1 with the second.
    */
   public static final int[][] CHECKED_STATES = new int[][]{new int[]{16842912}, new int[]{-16842912}};
   @Comparable(type = 3)
   public boolean checked;
   @Comparable(type = 3)
   public boolean clickable;
   @Comparable(type = 13)
   public Theme theme;
   @Comparable(type = 3)
   public boolean enabled;
   public EventHandler eventHandler;

   public FDSRadioButtonImplComponent() {
      super("FDSRadioButtonImplComponent");
   }

   public final int getComponentKind() {
      return 3;
   }

   public final Integer getTypeId() {
      return VisibilityState2.VIEW_CONTENT;
   }

   public final Object createView(Context context) {
      return new RadioButtonView(context);
   }

   /**
    * Builds a fresh RadioButtonView on each call only to measure it, after LayoutHelper converts
    * the layout specs, then copies its measured width and height out.
    */
   public final void measure(ComponentContext componentContext, SizeSpec sizeSpec, int widthSpec, int heightSpec, MeasureOutput measureOutput) {
      RadioButtonView radioButton = new RadioButtonView(componentContext.androidContext);
      radioButton.measure(LayoutHelper.toMeasureSpec(widthSpec), LayoutHelper.toMeasureSpec(heightSpec));
      measureOutput.width = radioButton.getMeasuredWidth();
      measureOutput.height = radioButton.getMeasuredHeight();
   }

   /**
    * The view becomes its own listener, so each checked change goes through its onCheckedChanged
    * to the bound eventHandler, if there is one.
    */
   public final void attachCheckListener(ComponentContext componentContext, Object view) {
      RadioButtonView radioButton = (RadioButtonView)view;
      radioButton.setOnCheckedChangeListener(radioButton);
   }

   public final void bind(ComponentContext componentContext, Object view) {
      RadioButtonView radioButton = (RadioButtonView)view;
      boolean checked = this.checked;
      boolean enabled = this.enabled;
      boolean clickable = this.clickable;
      // Tint lists are cached in the context held in A03 under theme-based keys. A new key with an
      // equal theme finds the stored entry, so later binds with that theme skip building it.
      ComponentContext cache = super.A03;
      Theme theme = this.theme;
      RadioAccentColorKey accentKey = new RadioAccentColorKey(theme);
      ColorStateList accent = (ColorStateList)cache.getCachedValue(accentKey);
      if (accent == null) {
         Theme theme2 = this.theme;
         int[][] states = CHECKED_STATES;
         int[] colors = new int[2];
         ColorToken token = ColorToken.ACCENT;
         // Accent colour for views in the first state set, the secondary icon colour otherwise.
         colors[0] = theme2.palette.getColor(token);
         colors[1] = theme2.palette.getColor(ColorToken.SECONDARY_ICON);
         accent = new ColorStateList(states, colors);
         cache.putCachedValue(accentKey, accent);
      }

      ComponentContext cache2 = super.A03;
      RadioDisabledColorKey disabledKey = new RadioDisabledColorKey(this.theme);
      ColorStateList disabled = (ColorStateList)cache2.getCachedValue(disabledKey);
      if (disabled == null) {
         Theme theme4 = this.theme;
         ColorToken token = ColorToken.DISABLED_ICON;
         // The disabled tint is one colour for every state.
         disabled = ColorStateList.valueOf(theme4.palette.getColor(token));
         cache2.putCachedValue(disabledKey, disabled);
      }

      // The handler comes from the context's scoped component, not from this instance. That
      // component must be a FDSRadioButtonImplComponent or the cast throws. The handler is null when
      // nothing is scoped.
      Component previousComponent = componentContext.scopedComponent;
      EventHandler eventHandler = previousComponent == null ? null : ((FDSRadioButtonImplComponent)previousComponent).eventHandler;
      radioButton.eventHandler = eventHandler;
      radioButton.setChecked(checked);
      // A disabled button gets the single-colour disabled list whatever its checked state; an
      // enabled one gets accent, whose colour follows the checked state.
      radioButton.setEnabled(enabled);
      ((TintableRadioButton)radioButton).setSupportButtonTintList(!enabled ? disabled : accent);
      radioButton.setClickable(clickable);
   }

   /** Binds before attaching the listener, so that setting the checked state sends no change. */
   @Override
   public final void onMount(ComponentContext componentContext, Object view) {
      bind(componentContext, view);
      attachCheckListener(componentContext, view);
   }

   @Override
   public final void onUnmount(ComponentContext componentContext, Object view) {
      // Removing the listener first leaves nothing that could dispatch to the handler before the
      // handler is cleared.
      detachCheckListener(componentContext, view);
      releaseEventHandler(componentContext, view);
   }

   public final void detachCheckListener(ComponentContext componentContext, Object view) {
      ((RadioButtonView)view).setOnCheckedChangeListener(null);
   }

   public final void releaseEventHandler(ComponentContext componentContext, Object view) {
      ((RadioButtonView)view).eventHandler = null;
   }

   public final boolean isPureRender() {
      return true;
   }

   public final boolean canPreallocate() {
      return false;
   }

   /**
    * A matching id counts as equivalent without comparing props. eventHandler is never
    * compared, so a new handler alone does not make two instances differ.
    */
   @Override
   public final boolean isEquivalentTo(Component component) {
      boolean result = true;
      if (this != component) {
         if (component != null && this.getClass() == component.getClass()) {
            FDSRadioButtonImplComponent other = (FDSRadioButtonImplComponent)component;
            if (super.id == ((Component)other).id) {
               return result;
            }

            Theme theme1 = this.theme;
            // Null-safe: two null themes match, but a null and a non-null theme do not.
            if (theme1 != null ? theme1.equals(other.theme) : other.theme == null) {
               if (this.checked == other.checked && this.clickable == other.clickable && this.enabled == other.enabled) {
                  return result;
               }
            }
         }

         result = false;
      }

      return result;
   }

   /**
    * Casts o to Component, so a non-Component argument throws ClassCastException; null reaches
    * isEquivalentTo and yields false.
    */
   public final boolean isEquivalent(Object o) {
      return ((Component)this).isEquivalentTo((Component)o);
   }
}
