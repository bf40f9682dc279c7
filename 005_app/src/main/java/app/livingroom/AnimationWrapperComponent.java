/*
 * Builds a Litho layout for one templated child, plus a transition describing how it animates.
 * buildLayout wraps the child found under props key 32 in a layout whose test key is the props id,
 * or returns an empty row with flex grow and shrink of 0 when there is no child. buildAnimation
 * uses that same id string as the transition key. It collects one transition for each property
 * type present in props, then adds enter, exit and delay-only transitions, and merges them into
 * one parallel transition.
 */
package app.livingroom;

import android.view.animation.Interpolator;

import java.util.LinkedList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Wrapper component that holds a child layout and applies enter/exit
 * animations defined by the template's animation specs.
 */
public final class AnimationWrapperComponent extends Component {

  // ---------------------------------------------------------------------------
  // Props
  // ---------------------------------------------------------------------------

  /** Template context handed to the child and to enter/exit animations */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public TemplateContext animationSpec;

  /** ComponentProps2 with the child and its animation metadata */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ComponentProps2 props;

  // ---------------------------------------------------------------------------
  // Constructor
  // ---------------------------------------------------------------------------

  public AnimationWrapperComponent() {
    super("NTAnimationWrapperComponent");
  }

  // ---------------------------------------------------------------------------
  // Litho lifecycle
  // ---------------------------------------------------------------------------

  public final Component buildLayout(ComponentContext c) {
    ComponentProps2 cp = this.props;
    TemplateContext animSpec = this.animationSpec;

    ComponentProps2 child = cp.getNested(32);

    LayoutBuilder2 builder;
    if (child == null) {
      builder = RowFactory.create(c);
      builder.setFlexGrow(0);
      builder.setFlexShrink(0);
    } else {
      builder = new LayoutBuilder2();
      builder.init(c, 0, 0, ComponentFactoryWithData.create(
          child, animSpec, c));
      // The props id serves as the test key here and as the transition key in buildAnimation,
      // which ties this layout to its transitions.
      builder.setTestKey(Integer.toString(cp.getId()));
      builder.setVisibility(VisibilityState2.DEFAULT_STATE);
    }
    return builder.build();
  }

  public final Transition buildAnimation(ComponentContext c) {
    ComponentProps2 cp = this.props;
    TemplateContext animSpec = this.animationSpec;

    String key = Integer.toString(cp.getId());
    LinkedList combined = new LinkedList();
    LinkedList phases = new LinkedList();

    // Phase 1: Per-property animations
    int[] types = AnimationFactory.animationTypes;
    // Each entry of animationTypes is both a props key and a key into curvesByType. Types with no
    // nested props are skipped, so there is one phase for each type that is present.
    for (int ti = 0; ti < types.length; ti++) {
      int typeId = types[ti];
      ComponentProps2 nested = cp.getNested(typeId);
      if (nested == null) {
        continue;
      }

      AnimatedProperty[] curveFrames =
          (AnimatedProperty[]) AnimationFactory.curvesByType.get(typeId);

      // Build animation sequence
      TransitionBuilder builder = Transition.create(
          VisibilityState2.DEFAULT_STATE, key);
      builder.setKeyframes(curveFrames);

      // Determine curve interpolator
      String curveName = nested.getStringOr(40, "DEFAULT");
      int nameLen = 0;
      try { nameLen = curveName.length(); } catch (Exception ignored) {}

      int duration = nested.getIntOr(36,
          AnimationDurations.durationFor(VisibilityState2.TRANSITION));
      int delay = nested.getIntOr(35, 0);

      // A curve name of exactly six characters selects a spring. The default "DEFAULT" has seven
      // characters, so an absent name falls through to the timed branch. When neither branch
      // applies (a duration of 0 or less), no timing spec is set.
      if (nameLen == 6) {
        // Spring animation
        float damping = nested.getFloatOr(42, 1.0F);
        // With both factors at the default 1.0, stiffness is 230.2 and damping 22.0; a damping
        // factor of 0.5 gives 11.0.
        double stiffness = 230.2 * nested.getFloatOr(43, 1.0F);
        builder.timingSpec = new SpringConfig(stiffness, damping * 22.0);
      } else if (duration > 0) {
        // Timed animation with curve
        String curveStr = nested.getString(38);
        Interpolator curve = null;
        if (curveStr != null) {
          int hash = 0;
          try { hash = curveStr.hashCode(); } catch (Exception ignored) {}
          // The curve string is matched by its hash code to one of the enum curves. An absent or
          // unmatched string leaves curve null, and the duration-only timing is used instead.
          switch (hash) {
            case -1094383845: curve = AnimationCurve.PASSIVE_MOVE_IN.value; break;
            case -373408312: curve = AnimationCurve.FADE_IN.value; break;
            case 46187548: curve = AnimationCurve.SWAP_SHUFFLE_OUT.value; break;
            case 433845240: curve = AnimationCurve.PASSIVE_MOVE_OUT.value; break;
            case 679495104: curve = AnimationCurve.MOVE_OUT.value; break;
            case 700483124: curve = AnimationCurve.ENTER_EXIT_OUT.value; break;
            case 992427359: curve = AnimationCurve.ENTER_EXIT_IN.value; break;
            case 1017723090: curve = AnimationCurve.EXPAND_COLLAPSE_IN.value; break;
            case 1309250283: curve = AnimationCurve.FADE_OUT.value; break;
            case 1484650785: curve = AnimationCurve.EXPAND_COLLAPSE_OUT.value; break;
            case 1941152375: curve = AnimationCurve.SWAP_SHUFFLE_IN.value; break;
            case 1961581651: curve = AnimationCurve.MOVE_IN.value; break;
          }
        }
        if (curve == null) {
          builder.timingSpec = Transition.timing(duration);
        } else {
          builder.timingSpec = Transition.timing(duration, curve);
        }
      }

      // Apply delay
      Transition sequence = builder;
      // A positive delay wraps the phase so it starts later; 0 or a negative value leaves it
      // unwrapped.
      if (delay > 0) {
        sequence = new DelayedAnimation(delay, sequence);
      }
      phases.add(sequence);
    }

    // Combine property animations
    Transition propsAnim = null;
    if (!phases.isEmpty()) {
      // A single phase is used directly rather than wrapped in a one-element parallel transition.
      if (phases.size() == 1) {
        propsAnim = (Transition) phases.get(0);
      } else {
        Transition[] arr = new Transition[phases.size()];
        phases.toArray(arr);
        propsAnim = Transition.parallel(arr);
      }
    }
    if (propsAnim != null) {
      combined.add(propsAnim);
    }

    // Phase 2: Enter/Exit/Delay animations
    ComponentProps2 enterAnim = cp.getNested(43);
    ComponentProps2 exitAnim = cp.getNested(52);
    ComponentProps2 delayAnim = cp.getNested(44);

    // Enter animation
    Transition enterSeq = AnimationFactory.createAnimation(
        animSpec, enterAnim, key, true);
    if (enterSeq != null) {
      combined.add(enterSeq);
    }

    // Exit animation
    Transition exitSeq = AnimationFactory.createAnimation(
        animSpec, exitAnim, key, false);
    if (exitSeq != null) {
      combined.add(exitSeq);
    }

    // Delay-only animation (no enter/exit)
    if (delayAnim != null) {
      delayAnim.getStringOr(38, "DEFAULT");
      NoOpAnimation noOp = new NoOpAnimation();
      float delayVal = delayAnim.getFloatOr(35, 0.0F);
      Transition delaySeq;
      if (delayVal > 0.0F) {
        // The delay is a float truncated to int, so 150.7 becomes 150 ms. Without a positive
        // delay, the no-op animation is added on its own.
        delaySeq = new DelayedAnimation((int) delayVal, noOp);
      } else {
        delaySeq = noOp;
      }
      combined.add(delaySeq);
    }

    // Combine all animation groups
    if (combined.isEmpty()) {
      // Null means no transition at all: no property, enter, exit or delay animation was present.
      return null;
    }
    if (combined.size() == 1) {
      return (Transition) combined.get(0);
    }
    Transition[] all = new Transition[combined.size()];
    all = (Transition[]) combined.toArray(all);
    return Transition.parallel(all);
  }
}
