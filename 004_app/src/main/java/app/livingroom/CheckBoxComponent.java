/*
 * Renders a themed checkbox through a pooled CheckBoxView. onMeasure sizes a throwaway view.
 * onMount pushes the checked, enabled and clickable props and a tint onto the mounted view, taking
 * the tint from two per-theme color lists cached on the context. The bind and unmount callbacks
 * attach and detach the listener and the toggle handler, so a recycled view keeps nothing from its
 * last owner.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.ColorStateList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class CheckBoxComponent extends Component {
  /**
   * Two state specs, the first matching a checked box and the negated second an unchecked one.
   * onMount pairs them by position with the accent and secondary icon colors.
   */
  public static final int[][] CHECKED_STATE_COLORS =
      new int[][] {new int[] {android.R.attr.state_checked}, new int[] {-android.R.attr.state_checked}};

  @com.facebook.litho.annotations.Comparable(type = 13)
  public Theme theme;
  public EventHandler onToggle;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean checked;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean clickable;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean enabled;

  public CheckBoxComponent() {
    super("FDSCheckBoxImplComponent");
  }

  public final int getPoolSize() {
    return 3;
  }

  public final Integer getMountContentKind() {
    return VisibilityState2.VIEW;
  }

  public final Object createMountContent(Context c) {
    return new CheckBoxView(c);
  }

  public final void onMeasure(
      ComponentContext c,
      SizeSpec layout,
      int widthSpec,
      int heightSpec,
      MeasureOutput size) {
    // A fresh view is built only to be measured, so the result is the checkbox's natural size
    // under these specs and no pooled instance is touched.
    final CheckBoxView checkbox = new CheckBoxView(c.androidContext);
    checkbox.measure(
        LayoutHelper.toMeasureSpec(widthSpec),
        LayoutHelper.toMeasureSpec(heightSpec));

    size.width = checkbox.getMeasuredWidth();
    size.height = checkbox.getMeasuredHeight();
  }

  public final void onBind(ComponentContext c, Object content) {
    final CheckBoxView checkbox = (CheckBoxView) content;
    // The view is its own checked-change listener, and onUnbind clears it again.
    checkbox.setOnCheckedChangeListener(checkbox);
  }

  public final void onMount(ComponentContext c, Object content) {
    final CheckBoxView checkbox = (CheckBoxView) content;
    final boolean checked = this.checked;
    final boolean enabled = this.enabled;
    final boolean clickable = this.clickable;

    // Tint the checkbox based on the on/off state
    final ComponentContext checkedContext = super.A03;
    final ThemeKeyB checkedKey = new ThemeKeyB(theme);
    // Cached on the context by theme, so this list is built once and reused by later mounts with
    // the same key; the disabled list uses a different key class, so the two never collide.
    ColorStateList checkedTint = (ColorStateList) checkedContext.getCachedValue(checkedKey);
    if (checkedTint == null) {
      checkedTint =
          new ColorStateList(
              CHECKED_STATE_COLORS,
              new int[] {
                  theme.colors.resolve(ColorToken.ACCENT), theme.colors.resolve(ColorToken.SECONDARY_ICON)
              });
      checkedContext.putCachedValue(checkedKey, checkedTint);
    }

    final ComponentContext disabledContext = super.A03;
    final ThemeKey disabledKey = new ThemeKey(theme);
    ColorStateList disabledTint = (ColorStateList) disabledContext.getCachedValue(disabledKey);
    if (disabledTint == null) {
      disabledTint = ColorStateList.valueOf(theme.colors.resolve(ColorToken.DISABLED_ICON));
      disabledContext.putCachedValue(disabledKey, disabledTint);
    }

    final Component scope = c.componentScope;
    // The handler comes from the component in scope, not from this instance; with no scope the
    // view gets null.
    checkbox.eventHandler = scope == null ? null : ((CheckBoxComponent) scope).onToggle;
    checkbox.setChecked(checked);
    checkbox.setEnabled(enabled);
    // A disabled box uses one flat color in every state; otherwise the checked list applies.
    checkbox.setSupportButtonTintList(!enabled ? disabledTint : checkedTint);
    checkbox.setClickable(clickable);
  }

  public final void onUnbind(ComponentContext c, Object content) {
    ((CheckBoxView) content).setOnCheckedChangeListener(null);
  }

  /**
   * Clears the handler so a pooled view mounted elsewhere cannot fire this component's onToggle.
   */
  public final void onUnmount(ComponentContext c, Object content) {
    ((CheckBoxView) content).eventHandler = null;
  }

  public final boolean canMeasure() {
    return true;
  }

  public final boolean implementsAccessibility() {
    return false;
  }

  @Override
  public final boolean isEquivalentTo(Component other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    final CheckBoxComponent that = (CheckBoxComponent) other;
    // A matching id skips the prop comparison. onToggle is not compared, so instances that differ
    // only in their handler count as equivalent.
    if (super.id == that.id) {
      return true;
    }
    return (theme != null ? theme.equals(that.theme) : that.theme == null)
        && checked == that.checked
        && clickable == that.clickable
        && enabled == that.enabled;
  }

  public final boolean isEquivalent(Object other) {
    return isEquivalentTo((Component) other);
  }
}
