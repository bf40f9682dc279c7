/*
 * Describes a Litho switch whose mount content is a CheckableSwitchView. measure sizes a separate
 * view built from the same checked, enabled and drawable props, and mount copies those props, the
 * tints and the on/off labels onto the reused view. onBind and onUnbind attach and detach the view
 * as its own check listener, while mount and unmount set and clear the handler it forwards to, so
 * a toggle dispatches only while the view is both mounted and bound. isEquivalentTo decides
 * whether a new instance matches the old one.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class SwitchComponent2 extends Component {
  @Comparable(type = 13)
  public ColorStateList thumbTint;
  @Comparable(type = 13)
  public ColorStateList trackTint;
  @Comparable(type = 3)
  public boolean checked;
  @Comparable(type = 3)
  public boolean enabled = true;
  @Comparable(type = 13)
  public Drawable thumbDrawable;
  @Comparable(type = 13)
  public Drawable trackDrawable;
  public EventHandler checkedChangeHandler;

  public SwitchComponent2() {
    super("Switch");
  }

  public final int getTypeId() {
    return 3;
  }

  public final Integer getRenderType() {
    return MediaItemType.SWITCH;
  }

  @Override
  public final Object createMountContent(Context c) {
    return new CheckableSwitchView(c);
  }

  public final void measure(
      ComponentContext c,
      SizeSpec m,
      int widthSpec,
      int heightSpec,
      LayoutCache cache) {

    final boolean checked = this.checked;
    final boolean enabled = this.enabled;
    final Drawable thumb = this.thumbDrawable;
    final Drawable track = this.trackDrawable;

    // A new view is made for every measure call and is never mounted; only its measured width and
    // height leave this method.
    final CheckableSwitchView switchView = new CheckableSwitchView(c.androidContext);

    if (thumb != null) {
      switchView.setThumbDrawable(thumb.mutate());
    }
    if (track != null) {
      switchView.setTrackDrawable(track.mutate());
    }

    switchView.setLayoutParams(
        new ViewGroup.LayoutParams(widthSpec, heightSpec));

    // On this fresh view textsSet is still false, so the else branch always runs and the state is
    // set with no animation.
    if (switchView.textsSet) {
      switchView.setChecked(checked);
    } else {
      switchView.setCheckedNoAnimation(checked);
    }

    switchView.setEnabled(enabled);

    switchView.measure(LayoutHelper.toMeasureSpec(widthSpec),
        LayoutHelper.toMeasureSpec(heightSpec));

    // The measured size is written into the cache as the component's result.
    cache.width = switchView.getMeasuredWidth();
    cache.height = switchView.getMeasuredHeight();
  }

  @Override
  public final void onBind(ComponentContext c, Object mountedContent) {
    CheckableSwitchView switchContent = (CheckableSwitchView) mountedContent;
    // The view listens to itself, so a user toggle reaches onCheckedChanged and is forwarded to
    // checkedChangeHandler.
    switchContent.setOnCheckedChangeListener(switchContent);
  }

  @Override
  public final void mount(ComponentContext c, Object mountedContent) {
    CheckableSwitchView switchContent = (CheckableSwitchView) mountedContent;

    final ColorStateList thumbTint = this.thumbTint;
    final ColorStateList trackTint = this.trackTint;
    final boolean checked = this.checked;
    final boolean enabled = this.enabled;
    final Drawable thumb = this.thumbDrawable;
    final Drawable track = this.trackDrawable;

    SwitchComponent2 switchComponent = (SwitchComponent2) c.componentScope;
    // Takes the handler from the component in the context scope, not from this instance; with no
    // scope component the view gets null and dispatches nothing.
    switchContent.checkedChangeHandler =
        switchComponent == null ? null : switchComponent.checkedChangeHandler;

    // textsSet is true only after this view has been mounted once, so a remount animates the thumb
    // while the first mount jumps straight to the new state.
    if (switchContent.textsSet) {
      switchContent.setChecked(checked);
    } else {
      switchContent.setCheckedNoAnimation(checked);
    }
    switchContent.setEnabled(enabled);
    // mutate lets the view change this drawable's state without changing other users of the same
    // drawable.
    if (thumb != null) {
      switchContent.setThumbDrawable(thumb.mutate());
    }
    if (track != null) {
      switchContent.setTrackDrawable(track.mutate());
    }

    // A null tint is skipped, leaving whatever tint the view already has.
    if (thumbTint != null) {
      switchContent.setThumbTintList(thumbTint);
    }

    if (trackTint != null) {
      switchContent.setTrackTintList(trackTint);
    }

    // Marks the reused view so later mounts take the animated setChecked path.
    switchContent.textsSet = true;
    switchContent.setTextOn(c.androidContext.getString(R.string.on));
    switchContent.setTextOff(c.androidContext.getString(R.string.off));
  }

  @Override
  public final void onUnbind(ComponentContext c, Object mountedContent) {
    CheckableSwitchView switchContent = (CheckableSwitchView) mountedContent;
    switchContent.setOnCheckedChangeListener(null);
  }

  @Override
  public final void unmount(ComponentContext c, Object mountedContent) {
    CheckableSwitchView switchContent = (CheckableSwitchView) mountedContent;
    // Clearing the handler stops a recycled view from dispatching to this component's handler.
    switchContent.checkedChangeHandler = null;
  }

  public final boolean isMountSizeDependent() {
    return true;
  }

  public final boolean isHostView() {
    return false;
  }

  public final boolean canPreallocate() {
    return true;
  }

  @Override
  public final boolean isEquivalentTo(Component cmp) {
    if (this == cmp) {
      return true;
    }
    if (cmp == null || getClass() != cmp.getClass()) {
      return false;
    }
    SwitchComponent2 switchComponent = (SwitchComponent2) cmp;
    // A matching id counts as equivalent without comparing any props.
    if (id == switchComponent.id) {
      return true;
    }
    // Otherwise every prop except checkedChangeHandler must match, with two nulls counting as
    // equal.
    if (checked != switchComponent.checked || enabled != switchComponent.enabled) {
      return false;
    }
    if (thumbDrawable != null ? !thumbDrawable.equals(switchComponent.thumbDrawable) : switchComponent.thumbDrawable != null) {
      return false;
    }
    if (thumbTint != null ? !thumbTint.equals(switchComponent.thumbTint) : switchComponent.thumbTint != null) {
      return false;
    }
    if (trackDrawable != null ? !trackDrawable.equals(switchComponent.trackDrawable) : switchComponent.trackDrawable != null) {
      return false;
    }
    if (trackTint != null ? !trackTint.equals(switchComponent.trackTint) : switchComponent.trackTint != null) {
      return false;
    }
    return true;
  }
}
