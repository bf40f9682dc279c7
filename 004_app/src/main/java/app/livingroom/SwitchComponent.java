/*
 * Renders a themed on/off switch as a mounted SwitchView and forwards check changes to an event
 * handler. measure sizes a throwaway SwitchView against the layout specs. onMount calls bind,
 * which fetches four theme-derived tint lists from the context cache (building each on a miss),
 * applies the flags and tints the thumb and track. Only after that does onMount make the view its
 * own check listener. onUnmount removes the listener and then the handler. isEquivalentTo compares
 * theme, the three flags and both override tints.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class SwitchComponent extends Component {
   /**
    * The first set matches a view in the given state, and the negated second set matches one
    * without it. Index 0 of each colour array pairs with the first set and index 1 with the
    * second.
    */
   public static final int[][] CHECKED_STATES = new int[][]{new int[]{16842912}, new int[]{-16842912}};
   @Comparable(
      type = 3
   )
   public boolean checked;
   @Comparable(
      type = 3
   )
   public boolean clickable;
   @Comparable(
      type = 13
   )
   public Theme theme;
   @Comparable(
      type = 3
   )
   public boolean enabled;
   /**
    * bind reads the handler from the context's scoped component, which may be a different instance
    * from this one, and isEquivalentTo ignores it.
    */
   public EventHandler eventHandler;
   /** Tints of the thumb and the track while enabled, in place of the theme's; null keeps the theme's. */
   public ColorStateList thumbTint;
   public ColorStateList trackTint;

   public SwitchComponent() {
      super("FDSSwitchImplComponent");
   }

   public final int getComponentKind() {
      return 3;
   }

   public final Integer getTypeId() {
      return VisibilityState2.VIEW_CONTENT;
   }

   public final Object createView(Context context) {
      return new SwitchView(context);
   }

   /**
    * Builds a new SwitchView on every call only to measure it, after LayoutHelper converts the
    * specs, then copies the measured size out.
    */
   public final void measure(ComponentContext componentContext, SizeSpec sizeSpec, int widthSpec, int heightSpec, MeasureOutput measureOutput) {
      SwitchView switchView = new SwitchView(componentContext.androidContext);
      switchView.measure(LayoutHelper.toMeasureSpec(widthSpec), LayoutHelper.toMeasureSpec(heightSpec));
      measureOutput.width = switchView.getMeasuredWidth();
      measureOutput.height = switchView.getMeasuredHeight();
   }

   /**
    * The view listens to itself, so each checked change reaches its onCheckedChanged and then the
    * bound eventHandler, if there is one.
    */
   public final void attachCheckListener(ComponentContext componentContext, Object view) {
      SwitchView switchView = (SwitchView)view;
      switchView.setOnCheckedChangeListener(switchView);
   }

   public final void bind(ComponentContext componentContext, Object view) {
      SwitchView switchView = (SwitchView)view;
      boolean checked = this.checked;
      boolean enabled = this.enabled;
      boolean clickable = this.clickable;
      ComponentContext cache = super.A03;
      Theme theme = this.theme;
      // Each list is cached in the context held in A03 under a theme-based key, so later binds
      // with an equal theme reuse it instead of building it again.
      SwitchAccentKey accentKey = new SwitchAccentKey(theme);
      ColorStateList accent = (ColorStateList)cache.getCachedValue(accentKey);
      if (accent == null) {
         Theme theme2 = this.theme;
         int[][] states = CHECKED_STATES;
         int[] colors = new int[2];
         ColorToken token = ColorToken.ACCENT;
         // Thumb colours: accent for views in the first state set, always-white otherwise.
         colors[0] = theme2.palette.getColor(token);
         ColorToken token1 = ColorToken.ALWAYS_WHITE;
         colors[1] = theme2.palette.getColor(token1);
         accent = new ColorStateList(states, colors);
         cache.putCachedValue(accentKey, accent);
      }

      ComponentContext cache2 = super.A03;
      SwitchTrackKey trackKey = new SwitchTrackKey(this.theme);
      ColorStateList track = (ColorStateList)cache2.getCachedValue(trackKey);
      if (track == null) {
         Theme theme4 = this.theme;
         int[][] states = CHECKED_STATES;
         int[] colors = new int[2];
         ColorToken token = ColorToken.ACTIVE_SWITCH_TRACK;
         // Track colours for the same two state sets, with the active track colour first.
         colors[0] = theme4.palette.getColor(token);
         ColorToken token1 = ColorToken.DISABLED_TEXT_FIX_ME;
         colors[1] = theme4.palette.getColor(token1);
         track = new ColorStateList(states, colors);
         cache2.putCachedValue(trackKey, track);
      }

      ComponentContext cache3 = super.A03;
      // The single-colour lists for the disabled thumb here and the disabled track below stay the
      // same in every state.
      SwitchDisabledIconKey disabledIconKey = new SwitchDisabledIconKey(this.theme);
      ColorStateList disabledIcon = (ColorStateList)cache3.getCachedValue(disabledIconKey);
      if (disabledIcon == null) {
         Theme theme6 = this.theme;
         ColorToken token = ColorToken.DISABLED_ICON;
         disabledIcon = ColorStateList.valueOf(theme6.palette.getColor(token));
         cache3.putCachedValue(disabledIconKey, disabledIcon);
      }

      ComponentContext cache4 = super.A03;
      SwitchButtonBackgroundKey buttonBackgroundKey = new SwitchButtonBackgroundKey(this.theme);
      ColorStateList buttonBackground = (ColorStateList)cache4.getCachedValue(buttonBackgroundKey);
      if (buttonBackground == null) {
         Theme theme8 = this.theme;
         ColorToken token = ColorToken.SECONDARY_BUTTON_BACKGROUND_FIX_ME;
         buttonBackground = ColorStateList.valueOf(theme8.palette.getColor(token));
         cache4.putCachedValue(buttonBackgroundKey, buttonBackground);
      }

      // The handler comes from the context's scoped component, which must be a SwitchComponent or
      // the cast throws. With no scoped component, the view gets no handler.
      Component previousComponent = componentContext.scopedComponent;
      EventHandler eventHandler = previousComponent == null ? null : ((SwitchComponent)previousComponent).eventHandler;
      switchView.eventHandler = eventHandler;
      ((TintableSwitch)switchView).setChecked(checked);
      switchView.setEnabled(enabled);
      switchView.setClickable(clickable);
      Drawable iconDrawable = ((TintableSwitch)switchView).thumbDrawable;
      // Disabled wins over any override: enabled false gives disabledIcon even when thumbTint is
      // set, and enabled true with thumbTint null gives the cached accent list.
      ColorStateList iconTint = !enabled ? disabledIcon : this.thumbTint != null ? this.thumbTint : accent;
      // mutate() keeps the tint on this drawable instead of on shared state; thumbDrawable must be
      // non-null.
      DrawableUtils.setTintList(DrawableUtils.wrap(iconDrawable.mutate()), iconTint);
      Drawable backgroundDrawable = ((TintableSwitch)switchView).trackDrawable;
      // The track follows the same rule: disabled uses buttonBackground, otherwise trackTint if
      // set, else the cached track list.
      ColorStateList backgroundTint = !enabled ? buttonBackground : this.trackTint != null ? this.trackTint : track;
      DrawableUtils.setTintList(DrawableUtils.wrap(backgroundDrawable.mutate()), backgroundTint);
   }

   /** Binds before attaching the listener, so that setting the checked state sends no change. */
   @Override
   public final void onMount(ComponentContext componentContext, Object view) {
      bind(componentContext, view);
      attachCheckListener(componentContext, view);
   }

   @Override
   public final void onUnmount(ComponentContext componentContext, Object view) {
      // The listener goes first, so nothing can dispatch to the handler before the handler is
      // cleared.
      detachCheckListener(componentContext, view);
      releaseEventHandler(componentContext, view);
   }

   public final void detachCheckListener(ComponentContext componentContext, Object view) {
      ((SwitchView)view).setOnCheckedChangeListener(null);
   }

   public final void releaseEventHandler(ComponentContext componentContext, Object view) {
      ((SwitchView)view).eventHandler = null;
   }

   public final boolean isPureRender() {
      return true;
   }

   public final boolean canPreallocate() {
      return false;
   }

   /**
    * A matching id counts as equivalent without comparing props. eventHandler is never
    * compared, so a handler change alone is not a difference.
    */
   @Override
   public final boolean isEquivalentTo(Component component) {
      boolean result = true;
      if (this != component) {
         if (component != null && this.getClass() == component.getClass()) {
            SwitchComponent other = (SwitchComponent)component;
            if (super.id == ((Component)other).id) {
               return result;
            }

            Theme theme1 = this.theme;
            if (theme1 != null ? theme1.equals(other.theme) : other.theme == null) {
               if (this.checked == other.checked && this.clickable == other.clickable && this.enabled == other.enabled
                     && (this.thumbTint != null ? this.thumbTint.equals(other.thumbTint) : other.thumbTint == null)
                     && (this.trackTint != null ? this.trackTint.equals(other.trackTint) : other.trackTint == null)) {
                  return result;
               }
            }
         }

         result = false;
      }

      return result;
   }

   /**
    * Casts o to Component, so a non-Component argument throws ClassCastException; null yields
    * false.
    */
   public final boolean isEquivalent(Object o) {
      return ((Component)this).isEquivalentTo((Component)o);
   }
}
