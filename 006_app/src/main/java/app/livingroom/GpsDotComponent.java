/*
 * Draws one progress dot as two stacked rounded rectangles inside a full-size container: a
 * background layer in secondColor and a fill layer in firstColor whose height is progress percent
 * of the dot. The fill carries the transition key that createTransition also uses. When a new
 * layout changes the fill's height or offset, Litho animates the change linearly over transitionMs
 * instead of jumping.
 */
package app.livingroom;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaPositionType;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class GpsDotComponent extends Component {
	@Comparable(type = 0)
	public float progress;

	@Comparable(type = 3)
	public int firstColor;

	@Comparable(type = 3)
	public int secondColor;

	@Comparable(type = 3)
	public int radius;

	@Comparable(type = 3)
	public int transitionMs;

	@Comparable(type = 3)
	public boolean isProgressActive;

	public GpsDotComponent() {
		super("FBGoodwillGpsPlayerDotComponent");
	}

	public final Component createLayout(final ComponentContext context) {
		final int firstColor = this.firstColor;
		final int secondColor = this.secondColor;
		final int radius = this.radius;
		final boolean isProgressActive = this.isProgressActive;
		final float progress = this.progress;

		// Both drawables share one corner radius, so the fill's rounded ends line up with the
		// background's.
		final float cornerRadius = radius;
		final GradientDrawable backgroundDrawable1 = new GradientDrawable();
		backgroundDrawable1.setCornerRadius(cornerRadius);
		backgroundDrawable1.setColor(firstColor);

		final GradientDrawable backgroundDrawable2 = new GradientDrawable();
		backgroundDrawable2.setCornerRadius(cornerRadius);
		backgroundDrawable2.setColor(secondColor);

		final ContainerSpecBuilder builder = ContainerSpec.create(context);
		((ComponentBuilder) builder).widthPercent(100.0f);
		((ComponentBuilder) builder).heightPercent(100.0f);

		// Background layer: absolutely positioned and stretched over the whole container, it shows
		// wherever the fill does not cover.
		final ComponentBuilderCBuilderShape0_0S0300000 background = ImageComponent.create(context);
		background.A2E(backgroundDrawable2, 1);
		((ComponentBuilder) background).positionType(YogaPositionType.A01);
		background.A2L(ImageView.ScaleType.FIT_XY);
		((ComponentBuilder) background).widthPercent(100.0f);
		((ComponentBuilder) background).heightPercent(100.0f);
		builder.childBuilder(background);

		final ComponentBuilderCBuilderShape0_0S0300000 fill = ImageComponent.create(context);
		((ComponentBuilder) fill).transitionKey("gps_dot_progress_trigger_key");
		fill.A2E(backgroundDrawable1, 1);
		((ComponentBuilder) fill).positionType(YogaPositionType.A01);
		fill.A2L(ImageView.ScaleType.FIT_XY);
		((ComponentBuilder) fill).widthPercent(100.0f);
		((ComponentBuilder) fill).translationX(isProgressActive ? 100.0f : 0.0f);
		((ComponentBuilder) fill).heightPercent(progress);
		builder.childBuilder(fill);

		return builder.component;
	}

	public final Transition createTransition(final ComponentContext context) {
		final int transitionMs = this.transitionMs;
		final TransitionBuilder builder =
				Transition.create("gps_dot_progress_trigger_key");
		builder.interpolator(ScaleFunctions.LINEAR);
		((BaseTransitionBuilder) (Object) builder).animator = Transition.timing(transitionMs);
		return builder;
	}
}
