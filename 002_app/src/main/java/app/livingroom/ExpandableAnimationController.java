/*
 * Drives a spring-animated expand and collapse of an anchor view through HIDDEN, EXPANDING,
 * EXPANDED and COLLAPSING. expand and collapse set the state and point the spring at 1 or 0. The
 * ExpandAnimationListener built in the constructor feeds spring values back to onProgress and
 * completes the state change once the spring rests. addDependency links two controllers in both
 * directions: a controller refuses to expand while any dependency is expanding or expanded, and
 * expanding a controller collapses its active dependents.
 */
package app.livingroom;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableAnimationController {
    private ViewTransformer anchorIndicator;
    private ViewTransformerFactory anchorProvider;
    private List<ExpandableAnimationController> dependencies;
    public List<ExpandableAnimationController> dependents;
    private ExpandAnimationListener listener;
    private Spring springAnimator;
    private static final SpringConfig3 SPRING_CONFIG = SpringConfig3.create(5.0d, 10.0d);
    /**
     * Starts HIDDEN, matching the spring's initial value of 0.
     */
    public Integer state = VisibilityState2.HIDDEN;

    /**
     * Reads anchorStub from the concrete subclass; anything that is neither of the first two types
     * is cast to FallbackAnchorController.
     */
    public ViewStubHolder getAnchorView() {
        if (!(this instanceof PrimaryAnchorController)) {
            if (!(this instanceof SecondaryAnchorController)) {
                return ((FallbackAnchorController) this).anchorStub;
            }
            return ((SecondaryAnchorController) this).anchorStub;
        }
        return ((PrimaryAnchorController) this).anchorStub;
    }

    /**
     * State becomes HIDDEN whatever the stub is. The view is set to GONE only when a stub exists
     * and is already inflated, so an uninflated stub is left alone.
     */
    public static void hideAnchor(ExpandableAnimationController expandableAnimationController) {
        expandableAnimationController.state = VisibilityState2.HIDDEN;
        if (expandableAnimationController.getAnchorView() != null && expandableAnimationController.getAnchorView().isInflated()) {
            expandableAnimationController.getAnchorView().getView().setVisibility(View.GONE);
        }
    }

    /**
     * Puts the other controller into this.dependencies and this controller into the other's
     * dependents, creating each list on first use. Repeating the call with the same controller is
     * skipped by the contains checks. The recursive call at the end finds the controller already
     * listed and returns without change.
     */
    public final void addDependency(ExpandableAnimationController expandableAnimationController) {
        List<ExpandableAnimationController> list = this.dependencies;
        if (list == null || !list.contains(expandableAnimationController)) {
            if (this.dependencies == null) {
                this.dependencies = new ArrayList();
            }
            this.dependencies.add(expandableAnimationController);
            List<ExpandableAnimationController> list2 = expandableAnimationController.dependents;
            if (list2 == null || !list2.contains(this)) {
                if (expandableAnimationController.dependents == null) {
                    expandableAnimationController.dependents = new ArrayList();
                }
                expandableAnimationController.dependents.add(this);
                addDependency(expandableAnimationController);
            }
        }
    }

    /**
     * Does nothing until expand has created the indicator from the anchor view.
     */
    public void onProgress(float f) {
        ViewTransformer indicator = this.anchorIndicator;
        if (indicator != null) {
            // Maps the 0..1 spring range onto a 0.5..1 scale: a rested collapsed spring gives half
            // size and a fully expanded one gives full size. The indicator's own progress is
            // pushed only while a transition is running.
            float scaled = (float) Interpolations.mapRange((double) f, 0.0d, 1.0d, 0.5d, 1.0d);
            indicator.setScaleX(scaled);
            indicator.setScaleY(scaled);
            Integer num = VisibilityState2.EXPANDING;
            Integer num2 = this.state;
            if (num.equals(num2) || VisibilityState2.COLLAPSING.equals(num2)) {
                indicator.setProgress(f);
            }
        }
    }

    /** Puts the anchor back in step with the spring, e.g. after its list scrolled. */
    public void refreshAnchor() {
        onProgress((float) this.springAnimator.getCurrentValue());
    }

    /**
     * The spring starts at 0 and gets this controller's listener before any target is set, so
     * every later value change reaches onProgress.
     */
    public ExpandableAnimationController(SpringSystem springSystem, ViewTransformerFactory transformerFactory) {
        this.anchorProvider = transformerFactory;
        ExpandAnimationListener expandAnimationListener = new ExpandAnimationListener(this);
        this.listener = expandAnimationListener;
        Spring spring = springSystem.createSpring();
        spring.setCurrentValue(0.0d);
        spring.addListener(expandAnimationListener);
        spring.setSpringConfig(SPRING_CONFIG);
        this.springAnimator = spring;
    }

    public void collapse() {
        Integer num = VisibilityState2.COLLAPSING;
        Integer num2 = this.state;
        // Already collapsing or hidden: there is nothing to do, and the spring keeps its current
        // target.
        if (num.equals(num2) || VisibilityState2.HIDDEN.equals(num2)) {
            return;
        }
        this.state = VisibilityState2.COLLAPSING;
        this.springAnimator.setEndValue(0.0d);
        // If setting the target leaves the spring at rest, no rest callback will come, so the
        // anchor is hidden at once; otherwise the listener hides it when the spring settles.
        if (this.springAnimator.isAtRest()) {
            hideAnchor(this);
        }
    }

    /**
     * Returns false and changes nothing when this controller or any dependency is already
     * expanding or expanded. Otherwise it collapses active dependents, builds the indicator on
     * first use and starts the spring toward 1, returning true.
     */
    public boolean expand() {
        Integer num = VisibilityState2.EXPANDING;
        Integer num2 = this.state;
        if (num.equals(num2) || VisibilityState2.EXPANDED.equals(num2)) {
            return false;
        }
        List<ExpandableAnimationController> list2 = this.dependencies;
        if (list2 != null) {
            for (ExpandableAnimationController expandableAnimationController2 : list2) {
                Integer num3 = VisibilityState2.EXPANDING;
                Integer num4 = expandableAnimationController2.state;
                if (num3.equals(num4) || VisibilityState2.EXPANDED.equals(num4)) {
                    return false;
                }
            }
        }
        // Dependents yield: each one that is expanding or expanded is collapsed before this
        // controller starts.
        List<ExpandableAnimationController> list3 = this.dependents;
        if (list3 != null) {
            for (ExpandableAnimationController expandableAnimationController3 : list3) {
                Integer num5 = VisibilityState2.EXPANDING;
                Integer num6 = expandableAnimationController3.state;
                if (num5.equals(num6) || VisibilityState2.EXPANDED.equals(num6)) {
                    expandableAnimationController3.collapse();
                }
            }
        }
        // Built once from the anchor view; later expansions reuse the same indicator.
        if (this.anchorIndicator == null && getAnchorView() != null) {
            this.anchorIndicator = this.anchorProvider.create(getAnchorView().getView());
        }
        this.state = VisibilityState2.EXPANDING;
        this.springAnimator.setEndValue(1.0d);
        return true;
    }
}
