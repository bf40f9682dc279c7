/*
 * Turns a tree of component props into Transition objects. createAnimation dispatches on the
 * props' type: three leaf kinds each build a TransitionBuilder with a scale property, an enter or
 * exit alpha or offset, and a timing made of a duration and an interpolator, while the delay,
 * parallel and sequence kinds recurse into child props and wrap the results. The interpolator
 * comes from a named curve matched by string hash or, when that key is absent, from a fallback
 * name matched by its length against four shared static interpolators. Unsupported types are
 * reported through the TemplateContext and yield null, while unsupported timing or axis strings
 * throw.
 */
package app.livingroom;

import android.util.SparseArray;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.List;

/**
 * A factory for animation sequences built from component props.
 */
public final class AnimationFactory {

    /**
     * Maps each int key to an array of ScaleFunctions properties; it is filled once in the static
     * initializer below and holds one array for each key listed in animationTypes.
     */
    public static final SparseArray<AnimatedProperty[]> curvesByType = new SparseArray<>();
    /**
     * Shared interpolator instances: the length-based fallback in createAnimation hands the same
     * object to every transition it builds instead of allocating one per call.
     */
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    public static final AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    // the keys of curvesByType
    public static final int[] animationTypes = new int[] { 61, 62, 63, 65, 66, 67, 69 };

    static {
        // Key 61 combines four properties, and the other keys each map to one or two; the keys are
        // put in the same ascending order as animationTypes lists them.
        curvesByType.put(61, new AnimatedProperty[] { ScaleFunctions.X, ScaleFunctions.Y, ScaleFunctions.X_START, ScaleFunctions.Y_CENTER });
        curvesByType.put(62, new AnimatedProperty[] { ScaleFunctions.Y_CENTER });
        curvesByType.put(63, new AnimatedProperty[] { ScaleFunctions.X, ScaleFunctions.Y });
        curvesByType.put(65, new AnimatedProperty[] { ScaleFunctions.X_START });
        curvesByType.put(66, new AnimatedProperty[] { ScaleFunctions.X });
        curvesByType.put(67, new AnimatedProperty[] { ScaleFunctions.Y });
        curvesByType.put(69, new AnimatedProperty[] { ScaleFunctions.UNIFORM });
    }

    /**
     * Build an animation sequence from props.
     *
     * @param tp   the animation props
     * @param enter whether the enter or the exit values are set
     */
    public static Transition createAnimation(final TemplateContext tc,
                                                    final ComponentProps2 tp,
                                                    final String role,
                                                    final boolean enter)
    {
        // Null props give null rather than an exception, and this also applies to each nested
        // child built by the delay, parallel and sequence cases below.
        if (tp == null) { return null; }
        @SuppressWarnings("UnnecessaryLocalVariable")
        final ComponentProps2 ap = tp;
        // Unknown type codes reach the default branch, which reports through tc and returns null,
        // whereas bad strings inside a known type throw IllegalArgumentException out of this
        // method and out of any enclosing recursive call.
        switch (ap.getType()) {
            case 50555: {
                // fade
                final TransitionBuilder builder = Transition
                        .create(VisibilityState2.baseState, role);
                // Target alpha comes from key 35 and defaults to 1.
                float toAlpha = ap.getFloatOr(35, 1.f);
                // Duration comes from key 36 and defaults to 300.
                final int duration = ap.getDurationOr(36, 300);
                final Interpolator interpolator;
                // Fade always pairs its alpha with the UNIFORM scale property.
                builder.setScale(ScaleFunctions.UNIFORM);
                // The start alpha is the complement of the target: the default 1 gives 0, and 0.25
                // gives 0.75.
                final float fromAlpha = 1.f - toAlpha;
                // Only one side is set per call: an enter transition gets the start alpha as its
                // enter value, an exit transition gets it as its exit value.
                if (enter) {
                    builder.setEnterAlpha(fromAlpha);
                }
                else {
                    builder.setExitAlpha(fromAlpha);
                }
                // Key 41 takes precedence when present; key 40 is read only when 41 is null.
                final String timingFunction = ap.getString(41);
                if (timingFunction != null) {
                    // timing function names are matched by their hash codes
                    switch (timingFunction.hashCode()) {
                        case 992427359: {
                            interpolator = AnimationCurve.ENTER_EXIT_IN.value;
                            break;
                        }
                        case 700483124: {
                            interpolator = AnimationCurve.ENTER_EXIT_OUT.value;
                            break;
                        }
                        case 1961581651: {
                            interpolator = AnimationCurve.MOVE_IN.value;
                            break;
                        }
                        case 679495104: {
                            interpolator = AnimationCurve.MOVE_OUT.value;
                            break;
                        }
                        case -1094383845: {
                            interpolator = AnimationCurve.PASSIVE_MOVE_IN.value;
                            break;
                        }
                        case 433845240: {
                            interpolator = AnimationCurve.PASSIVE_MOVE_OUT.value;
                            break;
                        }
                        case 1941152375: {
                            interpolator = AnimationCurve.SWAP_SHUFFLE_IN.value;
                            break;
                        }
                        case 46187548: {
                            interpolator = AnimationCurve.SWAP_SHUFFLE_OUT.value;
                            break;
                        }
                        case 1017723090: {
                            interpolator = AnimationCurve.EXPAND_COLLAPSE_IN.value;
                            break;
                        }
                        case 1484650785: {
                            interpolator = AnimationCurve.EXPAND_COLLAPSE_OUT.value;
                            break;
                        }
                        case -373408312: {
                            interpolator = AnimationCurve.FADE_IN.value;
                            break;
                        }
                        case 1309250283: {
                            interpolator = AnimationCurve.FADE_OUT.value;
                            break;
                        }
                        // An unrecognised name throws instead of falling back, so it aborts the
                        // whole tree being built and not just this node.
                        default: {
                            throw new IllegalArgumentException(
                                    "Unsupported FDS timing function");
                        }
                    }
                }
                else {
                    // The fallback name comes from key 40 and defaults to 'ease-in', which selects
                    // accelerateInterpolator.
                    final String exampleTransitionTimingFunction = ap.getStringOr(40, "ease-in");
                    // A null name gives length 0 and so reaches the throwing default.
                    final int length = exampleTransitionTimingFunction != null ? exampleTransitionTimingFunction.length() : 0;
                    // Only the length is compared, so any 6-, 7-, 8- or 11-character name maps to
                    // the interpolator in its comment; 'ease-out' has 8 characters and picks
                    // decelerateInterpolator.
                    switch (length) {
                        case 6: {
                            // 'linear'
                            interpolator = linearInterpolator;
                            break;
                        }
                        case 7: {
                            // 'ease-in'
                            interpolator = accelerateInterpolator;
                            break;
                        }
                        case 8: {
                            // 'ease-out'
                            interpolator = decelerateInterpolator;
                            break;
                        }
                        case 11: {
                            // 'ease-in-out'
                            interpolator = accelerateDecelerateInterpolator;
                            break;
                        }
                        default: {
                            throw new IllegalArgumentException(
                                    "Unsupported timing function");
                        }
                    }
                }
                // Every non-throwing path has assigned the interpolator by now, and the timing
                // combines it with the duration read earlier.
                builder.animation = Transition.timing(duration, interpolator);
                // The builder itself is returned as the Transition.
                return builder;
            }
            case 50556: {
                // scale
                final TransitionBuilder builder = Transition
                        .create(VisibilityState2.baseState, role);
                // Key 36 feeds the start alpha here rather than the duration, and the default 1
                // gives a start alpha of 0.
                final float durationFactor = ap.getFloatOr(36, 1.f);
                // Duration comes from key 38 in this case and defaults to 300.
                final int duration = ap.getDurationOr(38, 300);
                // Axis names are told apart only by length: 4 for the default 'both', 5 for an X
                // property and 6 for a Y property.
                final String axis = ap.getStringOr(35, "both");
                final int axisLength = axis != null ? axis.length() : 0;
                // The default 'center' has 6 characters, so with an X or Y axis the default picks
                // the edge variant; only a 5-character name picks X_START or Y_CENTER.
                final String scalingFunction = ap.getStringOr(43, "center");
                final int scalingFunctionLength = scalingFunction != null ? scalingFunction.length() : 0;
                final AnimatedProperty scale;
                // A null axis has length 0 and, like any length other than 4, 5 or 6, throws.
                switch (axisLength) {
                    case 4: {
                        // BOTH does not look at the scaling function at all.
                        scale = ScaleFunctions.BOTH;
                        break;
                    }
                    case 5: {
                        if (scalingFunctionLength == 5) {
                            scale = ScaleFunctions.X_START;
                        }
                        else {
                            scale = ScaleFunctions.X_EDGE;
                        }
                        break;
                    }
                    case 6: {
                        if (scalingFunctionLength == 5) {
                            scale = ScaleFunctions.Y_CENTER;
                        }
                        else {
                            scale = ScaleFunctions.Y_EDGE;
                        }
                        break;
                    }
                    default: {
                        throw new IllegalArgumentException(
                                "Unsupported scaling function");
                    }
                }
                builder.setScale(scale);
                // Same complement rule as fade: a value of 0.4 at key 36 gives a start alpha of
                // 0.6.
                final float fromAlpha = 1.f - durationFactor;
                if (enter) {
                    builder.setEnterAlpha(fromAlpha);
                }
                else {
                    builder.setExitAlpha(fromAlpha);
                }
                // The named curve is read from key 44, and the length-matched fallback reads key
                // 41.
                final String timingFunction = ap.getString(44);
                final Interpolator interpolator;
                if (timingFunction != null) {
                    // timing function names are matched by their hash codes
                    switch (timingFunction.hashCode()) {
                        case 992427359: {
                            interpolator = AnimationCurve.ENTER_EXIT_IN.value;
                            break;
                        }
                        case 700483124: {
                            interpolator = AnimationCurve.ENTER_EXIT_OUT.value;
                            break;
                        }
                        case 1961581651: {
                            interpolator = AnimationCurve.MOVE_IN.value;
                            break;
                        }
                        case 679495104: {
                            interpolator = AnimationCurve.MOVE_OUT.value;
                            break;
                        }
                        case -1094383845: {
                            interpolator = AnimationCurve.PASSIVE_MOVE_IN.value;
                            break;
                        }
                        case 433845240: {
                            interpolator = AnimationCurve.PASSIVE_MOVE_OUT.value;
                            break;
                        }
                        case 1941152375: {
                            interpolator = AnimationCurve.SWAP_SHUFFLE_IN.value;
                            break;
                        }
                        case 46187548: {
                            interpolator = AnimationCurve.SWAP_SHUFFLE_OUT.value;
                            break;
                        }
                        case 1017723090: {
                            interpolator = AnimationCurve.EXPAND_COLLAPSE_IN.value;
                            break;
                        }
                        case 1484650785: {
                            interpolator = AnimationCurve.EXPAND_COLLAPSE_OUT.value;
                            break;
                        }
                        case -373408312: {
                            interpolator = AnimationCurve.FADE_IN.value;
                            break;
                        }
                        case 1309250283: {
                            interpolator = AnimationCurve.FADE_OUT.value;
                            break;
                        }
                        default: {
                            throw new IllegalArgumentException(
                                    "Unsupported FDS timing function");
                        }
                    }
                }
                else {
                    // The fallback defaults to 'ease-in', 7 characters long, which selects
                    // accelerateInterpolator.
                    final String exampleTransitionTimingFunction = ap.getStringOr(41, "ease-in");
                    final int length = exampleTransitionTimingFunction != null ? exampleTransitionTimingFunction.length() : 0;
                    switch (length) {
                        case 6: {
                            // 'linear'
                            interpolator = linearInterpolator;
                            break;
                        }
                        case 7: {
                            // 'ease-in'
                            interpolator = accelerateInterpolator;
                            break;
                        }
                        case 8: {
                            // 'ease-out'
                            interpolator = decelerateInterpolator;
                            break;
                        }
                        case 11: {
                            // 'ease-in-out'
                            interpolator = accelerateDecelerateInterpolator;
                            break;
                        }
                        default: {
                            throw new IllegalArgumentException(
                                    "Unsupported timing function");
                        }
                    }
                }
                // Scale ends with the same timing step as fade, but uses the duration from key 38.
                builder.animation = Transition.timing(duration, interpolator);
                return builder;
            }
            case 50449: {
                // fly
                final TransitionBuilder builder = Transition
                        .create(VisibilityState2.baseState, role);
                // Duration comes from key 38 and defaults to 300.
                final int duration = ap.getDurationOr(38, 300);
                // Only the first character of the axis matters; the default 'x' makes the
                // transition horizontal.
                final String axis = ap.getStringOr(35, "x");
                char axisChar = '\0';
                try {
                    // charAt throws for an empty string and the call throws for a null axis; both
                    // are caught, leaving the NUL character in axisChar.
                    axisChar = axis.charAt(0);
                }
                catch (Exception swallowed) {
                    // a missing or empty axis counts as vertical
                }
                // Any first character other than lowercase 'x' counts as vertical, so 'y', 'X' and
                // the NUL character all select the Y property.
                final boolean isVertical = axisChar != 'x';
                final AnimatedProperty scale = isVertical ? ScaleFunctions.Y : ScaleFunctions.X;
                final Dimensions offsetVector;
                // Key 41 chooses between an offset derived from the float at key 36 and a pixel
                // offset read from the same key 36.
                if (ap.getBooleanOr(41, false)) {
                    // The float is scaled by 100 and negated: 0.5 becomes -50, and the default 0
                    // gives a zero offset.
                    final float offset = -100.f * ap.getFloatOr(36, 0.f);
                    if (isVertical) {
                        offsetVector = Dimensions.vertical(offset);
                    }
                    else {
                        offsetVector = Dimensions.horizontal(offset);
                    }
                }
                else {
                    // The pixel offset is negated as well, so 20 gives -20, and this branch does
                    // not consult the axis.
                    offsetVector = Dimensions.ofPixels(-ap.getOffsetOr(36, 0));
                }
                builder.setScale(scale);
                if (enter) {
                    // As with alpha in the other cases, only the enter or the exit offset is set
                    // per call.
                    builder.setEnterOffset(offsetVector);
                }
                else {
                    builder.setExitOffset(offsetVector);
                }
                // The named curve is read from key 43, and the length-matched fallback reads key
                // 42.
                final String timingFunction = ap.getString(43);
                final Interpolator interpolator;
                if (timingFunction != null) {
                    // timing function names are matched by their hash codes
                    switch (timingFunction.hashCode()) {
                        case 992427359: {
                            interpolator = AnimationCurve.ENTER_EXIT_IN.value;
                            break;
                        }
                        case 700483124: {
                            interpolator = AnimationCurve.ENTER_EXIT_OUT.value;
                            break;
                        }
                        case 1961581651: {
                            interpolator = AnimationCurve.MOVE_IN.value;
                            break;
                        }
                        case 679495104: {
                            interpolator = AnimationCurve.MOVE_OUT.value;
                            break;
                        }
                        case -1094383845: {
                            interpolator = AnimationCurve.PASSIVE_MOVE_IN.value;
                            break;
                        }
                        case 433845240: {
                            interpolator = AnimationCurve.PASSIVE_MOVE_OUT.value;
                            break;
                        }
                        case 1941152375: {
                            interpolator = AnimationCurve.SWAP_SHUFFLE_IN.value;
                            break;
                        }
                        case 46187548: {
                            interpolator = AnimationCurve.SWAP_SHUFFLE_OUT.value;
                            break;
                        }
                        case 1017723090: {
                            interpolator = AnimationCurve.EXPAND_COLLAPSE_IN.value;
                            break;
                        }
                        case 1484650785: {
                            interpolator = AnimationCurve.EXPAND_COLLAPSE_OUT.value;
                            break;
                        }
                        case -373408312: {
                            interpolator = AnimationCurve.FADE_IN.value;
                            break;
                        }
                        case 1309250283: {
                            interpolator = AnimationCurve.FADE_OUT.value;
                            break;
                        }
                        default: {
                            throw new IllegalArgumentException(
                                    "Unsupported FDS timing function");
                        }
                    }
                }
                else {
                    // Defaults to 'ease-in', which selects accelerateInterpolator by its
                    // 7-character length.
                    final String exampleTransitionTimingFunction = ap.getStringOr(42, "ease-in");
                    final int length = exampleTransitionTimingFunction != null ? exampleTransitionTimingFunction.length() : 0;
                    switch (length) {
                        case 6: {
                            // 'linear'
                            interpolator = linearInterpolator;
                            break;
                        }
                        case 7: {
                            // 'ease-in'
                            interpolator = accelerateInterpolator;
                            break;
                        }
                        case 8: {
                            // 'ease-out'
                            interpolator = decelerateInterpolator;
                            break;
                        }
                        case 11: {
                            // 'ease-in-out'
                            interpolator = accelerateDecelerateInterpolator;
                            break;
                        }
                        default: {
                            throw new IllegalArgumentException(
                                    "Unsupported timing function");
                        }
                    }
                }
                builder.animation = Transition.timing(duration, interpolator);
                return builder;
            }
            case 50657: {
                // delay
                final Transition wrapped = createAnimation(tc, ap.getChildProps(32), role, enter);
                // The delay comes from key 36 and defaults to 0.
                final int delay = ap.getDurationOr(36, 0);
                return new DelayedAnimation(delay, wrapped);
            }
            case 50143: {
                // parallel
                final List<ComponentProps2> children = ap.getList(32);
                // One slot per child in list order; a slot holds null where its child props are
                // null or of an unsupported type, and a throwing child aborts the whole build.
                final Transition[] items = new Transition[children.size()];
                for (int i = 0; i < children.size(); i++) {
                    // Every child shares this call's role and enter flag.
                    items[i] = createAnimation(tc, children.get(i), role, enter);
                }
                return new ParallelAnimation(items);
            }
            case 50142: {
                // sequence
                final List<ComponentProps2> children = ap.getList(32);
                // Array order matches list order, and Transition.sequence receives it in
                // that order.
                final Transition[] items = new Transition[children.size()];
                // Children are built with the parent's role and enter flag, so a sequence nested
                // inside a delay or parallel group inherits them as well.
                for (int i = 0; i < children.size(); i++) {
                    items[i] = createAnimation(tc, children.get(i), role, enter);
                }
                // Unlike the parallel case, which constructs ParallelAnimation directly, the
                // sequence is built through the Transition.sequence factory.
                return Transition.sequence(items);
            }
            default: {
                // Reporting instead of throwing means an unsupported child leaves a null slot in
                // an enclosing parallel or sequence while its siblings are still built.
                tc.reportError(new IllegalArgumentException("Unsupported animation style"));
                return null;
            }
        }
    }
}
