/*
 * Renders a horizontal progress bar as a Litho row whose height is cornerRadius, or 10 dp when
 * that is -1. A gradient-filled segment grows by the clamped progress and is followed by the
 * fallback component, or an empty one, over a single-color track background. The segment carries
 * progressKey as its transition key, so onCreateTransition can animate its width with the optional
 * spring config. makeShallowCopy also shallow-copies the nested fallback component.
 */
package app.livingroom;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class DeterminateProgressComponent extends Component {
    public static final int[] DEFAULT_COLORS = {Color.BLACK};
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component fallbackComponent;
    @com.facebook.litho.annotations.Comparable(type = 0)
    public float progress;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SpringConfig springConfig;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean rounded;
    @com.facebook.litho.annotations.Comparable(type = 2)
    public int[] colors = DeterminateProgressComponent.DEFAULT_COLORS;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int cornerRadius = -1;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String progressKey = "progress";
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int trackColor = -7829368;

    public DeterminateProgressComponent() {
        super("DeterminateProgressBar");
    }

    /**
     * Builds the fill for both the progress segment and the track, with the same corner rule for
     * each.
     */
    private static GradientDrawable createGradientDrawable(int[] colors, int cornerRadiusPx, boolean useRoundedCorners) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        // With a single color, on API 16 and up, the drawable is set to that solid color rather
        // than relying on the one-entry gradient array.
        if (Build.VERSION.SDK_INT >= 16 && colors.length == 1) {
            drawable.setColor(colors[0]);
        }
        if (useRoundedCorners) {
            // The radius is half the bar height, which turns the ends into semicircles; for
            // example, a 20 px bar gets a 10 px radius.
            drawable.setCornerRadius(cornerRadiusPx / 2.0f);
        }
        return drawable;
    }

    public final Component onCreateLayout(ComponentContext c) {
        float progressValue = progress;
        boolean useRoundedCorners = rounded;
        int trackColorValue = trackColor;
        int cornerRadius2 = cornerRadius;
        int[] progressColors = colors;
        String key = progressKey;
        Component trailingComponent = fallbackComponent;
        // -1 means no explicit bar height was given.
        if (cornerRadius2 == -1) {
            cornerRadius2 = DensityUtil.dpToPx(c.context, 10.0f);
        }
        // Keeps the grow factor and the spoken percentage in 0..1; for example, 1.4 becomes 1.0
        // and -0.2 becomes 0.0.
        float clampedProgress = Math.max(0.0f, Math.min(progressValue, 1.0f));
        GradientDrawable progressDrawable = createGradientDrawable(progressColors, cornerRadius2, useRoundedCorners);
        GradientDrawable trackDrawable = createGradientDrawable(new int[]{trackColorValue}, cornerRadius2, useRoundedCorners);
        FlexLayoutBuilder layoutBuilder = Row.create(c);
        ((ComponentBuilder) layoutBuilder).heightPx(cornerRadius2);
        ComponentBuilderCBuilderShape0_0S0300000 progressBuilder = DividerBuilderFactory.create(c);
        progressBuilder.A2E(progressDrawable, 1);
        // The segment's width comes from flex grow, so its share of the row follows the clamped
        // value relative to the grow of the trailing child.
        progressBuilder.flexGrow(clampedProgress);
        // This key must match the one used in onCreateTransition, or the width change is not
        // animated.
        progressBuilder.transitionKey(key);
        progressBuilder.transitionKeyType(VisibilityState2.VISIBLE);
        layoutBuilder.child(progressBuilder);
        // When there is no fallback, an EmptyComponent owned by the current scope takes its place,
        // so the row always gets a second child after the segment.
        if (trailingComponent == null) {
            trailingComponent = new EmptyComponent();
            Component scope = c.componentScope;
            if (scope != null) {
                trailingComponent.ownerGlobalKey = scope.globalKey;
            }
        }
        layoutBuilder.childComponent(trailingComponent);
        ((ComponentBuilder) layoutBuilder).background(trackDrawable);
        ((ComponentBuilder) layoutBuilder).contentDescription(c.context.getString(2131820782, Integer.valueOf(Math.round(100.0f * clampedProgress))));
        return layoutBuilder.node;
    }

    /**
     * Animates the width of the segment tagged with progressKey, and uses the spring only when one
     * is set.
     */
    public final Transition onCreateTransition(ComponentContext c) {
        String key = progressKey;
        SpringConfig config = springConfig;
        TransitionBuilder transitionBuilder = Transition.create(VisibilityState2.VISIBLE, key);
        transitionBuilder.setScaleFunction(ScaleFunctions.WIDTH);
        if (config != null) {
            ((BaseTransitionBuilder) (Object) transitionBuilder).springConfig = config;
        }
        return transitionBuilder;
    }

    @Override
    public final Component makeShallowCopy() {
        DeterminateProgressComponent copy = (DeterminateProgressComponent) super.makeShallowCopy();
        Component component = copy.fallbackComponent;
        // The fallback is copied as well, so the copy does not hold the same fallback instance as
        // the original.
        copy.fallbackComponent = component != null ? component.makeShallowCopy() : null;
        return copy;
    }
}
