/*
 * Litho mount component that shows a reaction drawable, optionally looping its animation.
 * onPrepare copies the drawable prop into mountedDrawable and onMeasure stores the spec's width
 * and height. onMount sizes the content and starts the animation, onBind attaches the drawable and
 * onUnbind stops the animation. makeShallowCopy clears the three derived fields, copyFrom carries
 * them over, and equivalence compares only the id, shouldAnimate and drawable.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class ReactionComponent extends Component {

  @Comparable(type = 3)
  public boolean shouldAnimate;

  @Comparable(type = 13)
  public Drawable drawable;

  public Drawable mountedDrawable;
  public Integer height;
  public Integer width;

  public ReactionComponent() {
    super("ReactionComponent");
  }

  public int getTypeId() {
    return 3;
  }

  public Integer getLayoutType() {
    return VisibilityState2.SECOND;
  }

  public Object createMountContent(Context context) {
    return new ReactionMountContent();
  }

  public void onPrepare(ComponentContext c) {
	  StateHolder5 stateHolder = new StateHolder5();
    Drawable d = drawable;
    stateHolder.set(d);
    // The drawable passes through a state holder before being kept as the drawable that is
    // mounted.
    mountedDrawable = (Drawable)stateHolder.value;
  }

  public void onMeasure(ComponentContext c, SizeSpec sizeSpec) {
	  StateHolder5 stateHolder = new StateHolder5();
	  StateHolder5 stateHolder2 = new StateHolder5();
    stateHolder.set(sizeSpec.getWidth());
    stateHolder2.set(sizeSpec.getHeight());
    // Both sizes come from the measure spec and are applied later in onMount.
    width = (Integer)stateHolder.value;
    height = (Integer)stateHolder2.value;
  }

  public void onMount(ComponentContext c, Object mountContent) {
    ReactionMountContent reactionMountContent = (ReactionMountContent) mountContent;
    boolean shouldAnimate_0 = shouldAnimate;
    Drawable mountedDrawable_0 = mountedDrawable;
    Integer height_0 = height;
    Integer width_0 = width;
    reactionMountContent.setSize(width_0, height_0);
    // Drawables that cannot animate are only sized, never started.
    if (shouldAnimate_0 && mountedDrawable_0 instanceof AnimatableDrawable) {
      AnimatableDrawable a = (AnimatableDrawable) mountedDrawable_0;
      // A loop count of Integer.MAX_VALUE keeps the animation repeating until onUnbind stops it.
      a.setLoopCount(Integer.MAX_VALUE);
      a.start();
    }
  }

  public void onBind(ComponentContext c, Object mountContent) {
    ((ReactionMountContent) mountContent).setDrawable(mountedDrawable, null);
  }

  public void onUnbind(ComponentContext c, Object mountContent) {
    Drawable mountedDrawable_0 = mountedDrawable;
    if (mountedDrawable_0 instanceof AnimatableDrawable) {
      ((AnimatableDrawable) mountedDrawable_0).stop();
    }
  }

  public boolean canPreallocate() {
    // Mount content is never created ahead of layout.
    return false;
  }

  @Override
  public Component makeShallowCopy() {
    ReactionComponent component = (ReactionComponent) super.makeShallowCopy();
    // These fields are cleared so the copy derives them again in onPrepare and onMeasure.
    component.mountedDrawable = null;
    component.height = null;
    component.width = null;
    return component;
  }

  public void copyFrom(Component other) {
    ReactionComponent reactionComponent = (ReactionComponent) other;
    mountedDrawable = reactionComponent.mountedDrawable;
    height = reactionComponent.height;
    width = reactionComponent.width;
  }

  @Override
  public boolean isEquivalentTo(Component other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    ReactionComponent reactionComponent = (ReactionComponent) other;
    // Components with the same id count as equivalent before any props are compared.
    if (super.id == reactionComponent.id) return true;
    if (shouldAnimate != reactionComponent.shouldAnimate) return false;
    if (!(
      drawable != null ?
      drawable.equals(reactionComponent.drawable) :
      reactionComponent.drawable == null
    )) return false;
    return true;
  }
}
