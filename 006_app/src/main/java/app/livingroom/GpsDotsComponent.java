/*
 * Lays out one GpsDotComponent per page in a full-size row. Each dot's height, fill and animation
 * time are chosen from activeIndex, paused and progress. The active dot is tall, dots before it
 * are full and dots after it are empty. When not paused, the active dot's target is full and its
 * animation time is transitionMs, so its fill grows across the whole slide duration. When paused,
 * it moves to the stored progress within 200 ms.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.CommonProps;

public final class GpsDotsComponent extends Component {
	@Comparable(type = 0)
	public float progress;

	@Comparable(type = 3)
	public int activeIndex;

	@Comparable(type = 3)
	public int count;

	@Comparable(type = 3)
	public int transitionMs;

	@Comparable(type = 3)
	public boolean paused;

	public GpsDotsComponent() {
		super("FBGoodwillGpsPlayerDotsComponent");
	}

	public final Component createLayout(final ComponentContext context) {
		final int activeIndex = this.activeIndex;
		final int count = this.count;
		final boolean paused = this.paused;
		final float progress = this.progress;
		final int transitionMs = this.transitionMs;
		final FlexLayoutBuilder builder = Row.create(context);
		((ComponentBuilder) builder).positionType(YogaPositionType.A01);
		builder.justifyContent(YogaJustify.A01);
		((ComponentBuilder) builder).widthPercent(100.0f);
		((ComponentBuilder) builder).heightPercent(100.0f);
		((ComponentBuilder) builder).paddingPercent(YogaEdge.A08, 40f);

		// populate the dots
		for (int dot = 0; dot < count; ++dot) {
			final GpsDotComponent progressDot = new GpsDotComponent();
			final ResourceResolver resolver = context.resourceResolver;
			final Component owner = context.component;
			if (owner != null) {
				((Component) progressDot).ownerGlobalKey = owner.globalKey;
			}
			progressDot.firstColor = ColorResolver2.resolveColor(context.getResourceContext(), ColorToken.COLOR_DOT_FIRST_COLOR);
			progressDot.secondColor = ColorResolver2.resolveColor(context.getResourceContext(), ColorToken.COLOR_DOT_SECOND_COLOR);
			final CommonProps props = Component.A0G(progressDot);
			props.marginPx(YogaEdge.A01, resolver.dipsToPixels(2.0f));
			props.widthPx(resolver.dipsToPixels(4.0f));
			progressDot.radius = resolver.dipsToPixels(4.0f);

			// Example with count 4 and activeIndex 2: dots 0 and 1 are full 4-dip squares, dot 2
			// is 24 dips tall, and dot 3 is empty.
			boolean active = dot <= activeIndex;
			boolean activePage = dot == activeIndex;
			progressDot.isProgressActive = active;

			if (activePage) {
				props.heightPx(resolver.dipsToPixels(24.0f));
				// Not paused: the target is 100, reached over transitionMs. Paused: the stored
				// progress, reached within 200 ms.
				float newProgress = !paused ? 100.0f : progress;
				progressDot.progress = newProgress;
				progressDot.transitionMs = paused ? 200 : transitionMs;
			} else {
				props.heightPx(resolver.dipsToPixels(4.0f));
				float newProgress = 0.0f;
				// The dot at activeIndex takes the other branch, so here only earlier dots are
				// filled and later ones go back to 0.
				if (dot < activeIndex) { // completed dots are filled
					newProgress = 100.0f;
				}
				progressDot.progress = newProgress;
				progressDot.transitionMs = 200;
			}

			builder.child(progressDot);
		}

		return builder.component;
	}

	public final Transition createTransition(final ComponentContext context) {
		// The component's own transition is a fixed 200 ms; the per-dot timing comes from each
		// GpsDotComponent.
		final NoOpAnimation transition = new NoOpAnimation();
		((BaseTransitionBuilder) (Object) transition).animator = Transition.timing(200);
		return transition;
	}
}
