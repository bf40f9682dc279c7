/*
 * Renders a bare View whose background is the icon taken from backgroundSpec. onPrepare stores
 * that drawable in the background field. onMount sets it on the view and, if it is an
 * AnimatableDrawable, sets its repeat count and starts it, and onUnmount stops it again. The
 * prepared drawable is inter-stage data: shallow copies clear it and copyInterStageImpl carries it
 * across, while equivalence looks only at backgroundSpec.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class AfterPartyReactionComponent extends Component {
	@com.facebook.litho.annotations.Comparable(type = 13)
	public FeedbackReaction backgroundSpec;
	/**
	 * Filled in onPrepare and read at mount and unmount; it is not a compared prop, so
	 * isEquivalentTo ignores it.
	 */
	public Drawable background;

	public AfterPartyReactionComponent() {
		super("AfterPartyReactionComponent");
	}

	public final int getTypeId() {
		return 3;
	}

	/**
	 * The mounted content has no visuals of its own; everything shown comes from the background
	 * drawable set in mountBackground.
	 */
	public final Object createMountContent(Context context) {
		return new View(context);
	}

	public final Integer getMountType() {
		return VisibilityState2.MOUNT_VIEW;
	}

	public final void prepareBackground(ComponentContext componentcontext) {
		StateHolder5 stateholder5 = new StateHolder5();
		stateholder5.set(backgroundSpec.getIcon());
		background = (Drawable) stateholder5.value;
	}

	public final void mountBackground(ComponentContext componentcontext,
			Object obj) {
		View view = (View) obj;
		Drawable drawable = background;
		view.setBackgroundDrawable(drawable);
		if (drawable instanceof AnimatableDrawable) {
			AnimatableDrawable animatabledrawable = (AnimatableDrawable) drawable;
			// Uses Integer.MAX_VALUE as the repeat count; unmountBackground is the only code here
			// that stops the animation.
			animatabledrawable.setRepeatCount(0x7fffffff);
			animatabledrawable.start();
		}
	}

	public final void unmountBackground(ComponentContext componentcontext,
			Object obj) {
		// Reads the field rather than the view's current background, so it stops the same drawable
		// that mountBackground started; the background itself stays set on the view.
		Drawable drawable = background;
		if (drawable instanceof AnimatableDrawable) {
			((AnimatableDrawable) drawable).stop();
		}
	}

	@Override
	public final void onPrepare(ComponentContext componentcontext) {
		prepareBackground(componentcontext);
	}

	@Override
	public final void onMount(ComponentContext componentcontext, Object obj) {
		mountBackground(componentcontext, obj);
	}

	@Override
	public final void onUnmount(ComponentContext componentcontext, Object obj) {
		unmountBackground(componentcontext, obj);
	}

	public final boolean canPreallocate() {
		return false;
	}

	@Override
	public final Component makeShallowCopy() {
		AfterPartyReactionComponent afterpartyreactioncomponent = (AfterPartyReactionComponent) super
				.makeShallowCopy();
		// A copy must get its own drawable from onPrepare instead of sharing this instance's.
		afterpartyreactioncomponent.background = null;
		return afterpartyreactioncomponent;
	}

	public final void copyFrom(Component component) {
		background = ((AfterPartyReactionComponent) component).background;
	}

	@Override
	protected final void copyInterStageImpl(Component component) {
		copyFrom(component);
	}

	@Override
	public final boolean isEquivalentTo(Component component) {
		if (this == component) {
			return true;
		}
		if (component == null || getClass() != component.getClass()) {
			return false;
		}
		AfterPartyReactionComponent afterpartyreactioncomponent = (AfterPartyReactionComponent) component;
		// Equal ids return true before the prop is compared at all.
		if (super.id == ((Component) afterpartyreactioncomponent).id) {
			return true;
		}
		// Null-safe comparison of the only compared prop; two null specs count as equivalent.
		return backgroundSpec != null ? backgroundSpec
				.equals(afterpartyreactioncomponent.backgroundSpec)
				: afterpartyreactioncomponent.backgroundSpec == null;
	}

	public final boolean isEquivalent(Object obj) {
		return isEquivalentTo((Component) obj);
	}
}
