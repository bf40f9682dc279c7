/*
 * Draws a full-size overlay with a translucent black layer and a column holding a spacer, two
 * stacked components from ButtonComponentBuilder2 and the text from props entry 78. A pill showing
 * the same text sits near the bottom edge. One boolean in StartedState drives every animated
 * value. Before start, the layer and the column are opaque, the keyed square is at zero and the
 * pill is hidden 13 dp left. The root's visible handler posts a state update carrying true.
 * createTransitionSpec then animates each keyed element between its two values, with delays and
 * durations read from props entries 49, 50 and 54, given in seconds.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import android.graphics.drawable.GradientDrawable;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class OverlayAnimationComponent extends Component {

    @Comparable(type = 13)
    public ComponentProps2 props;

    /**
     * Per-instance state holding the started flag; makeShallowCopy replaces it so that copies
     * never share it.
     */
    @Comparable(type = 14)
    private StartedState animationState = new StartedState();

    @Override
    public final Component makeShallowCopy() {
        OverlayAnimationComponent overlayAnimationComponent = (OverlayAnimationComponent) super.makeShallowCopy();
        // The copy gets its own StartedState instead of the original's; transferState then moves
        // the started value across.
        overlayAnimationComponent.animationState = new StartedState();
        return overlayAnimationComponent;
    }

    public OverlayAnimationComponent() {
        super("OverlayAnimationComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        ComponentProps2 componentProps2 = this.props;
        // Read once here; every alpha, scale and position below switches on this flag.
        boolean started = this.animationState.started;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(ColorResolver2.resolve(componentContext.androidContext, ColorToken.BLACK_ALPHA40_FIX_ME));
        String string = componentProps2.getString(78);
        FlexBoxBuilder rootBuilder = ContainerFactory.create(componentContext);
        rootBuilder.applyAlignItems(YogaAlign.A08);
        rootBuilder.applyAlignContent(YogaAlign.A03);
        rootBuilder.applyJustify(YogaJustify.A01);
        ((LayoutBuilder2) rootBuilder).widthPercent(100.0f);
        ((LayoutBuilder2) rootBuilder).heightPercent(100.0f);
        // Full-size layer keyed OverlayTransition with the black background; its alpha is 1 before
        // start and 0 after, so the overlay fades out.
        LayoutBuilder2 overlayBuilder = RowFactory.create(componentContext);
        overlayBuilder.widthPercent(100.0f);
        overlayBuilder.heightPercent(100.0f);
        overlayBuilder.positionType(YogaPositionType.A01);
        overlayBuilder.transitionKey("OverlayTransition");
        overlayBuilder.transitionKeyType(VisibilityState2.GLOBAL);
        overlayBuilder.alpha(started ? 0.0f : 1.0f);
        overlayBuilder.background(gradientDrawable);
        rootBuilder.attachChild(overlayBuilder);
        FlexBoxBuilder container1 = ContainerFactory.create(componentContext);
        container1.applyAlignItems(YogaAlign.A08);
        container1.applyAlignContent(YogaAlign.A03);
        container1.applyJustify(YogaJustify.A01);
        ((LayoutBuilder2) container1).widthPercent(100.0f);
        ((LayoutBuilder2) container1).heightPercent(100.0f);
        LayoutBuilder2 spacerBuilder = ContainerFactory.create(componentContext);
        // The spacer takes a third of the column's height ahead of the image row.
        spacerBuilder.heightPercent(33.33f);
        container1.attachChild(spacerBuilder);
        FlexBoxBuilder container2 = ContainerFactory.create(componentContext);
        ComponentBuilderCBuilderShape0_0S0100000 imageBuilder = ButtonComponentBuilder2.create(componentContext);
        imageBuilder.A1e(2131231934, 8);
        imageBuilder.A1e(2130969540, 5);
        imageBuilder.A0T(50.0f);
        imageBuilder.A0H(50.0f);
        imageBuilder.A0R(0.6f);
        imageBuilder.A1B(YogaAlign.A03);
        imageBuilder.A1R(YogaPositionType.A01);
        container2.attachChildNode((ButtonComponentBuilder2) imageBuilder.A00);
        // The second component is keyed SimpleSquareTransition. Its two started-dependent values
        // (0 to 1.2 and 0 to 1) are what the spring on that key animates, since the spec animates
        // scale and alpha there.
        ComponentBuilderCBuilderShape0_0S0100000 squareBuilder = ButtonComponentBuilder2.create(componentContext);
        squareBuilder.A1e(2131230815, 8);
        squareBuilder.A0T(50.0f);
        squareBuilder.A0H(50.0f);
        squareBuilder.A1X("SimpleSquareTransition");
        squareBuilder.A1T(VisibilityState2.GLOBAL);
        squareBuilder.A0R(started ? 1.2f : 0.0f);
        squareBuilder.A03(started ? 1.0f : 0.0f);
        squareBuilder.A1B(YogaAlign.A03);
        squareBuilder.A1R(YogaPositionType.A01);
        container2.attachChildNode((ButtonComponentBuilder2) squareBuilder.A00);
        ((LayoutBuilder2) container2).marginDip(YogaEdge.BOTTOM, 45.0f);
        ((LayoutBuilder2) container2).marginDip(YogaEdge.TOP, 45.0f);
        container2.applyAlignContent(YogaAlign.A03);
        container2.applyJustify(YogaJustify.A01);
        container1.attachChildNode(container2.node);
        ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextComponent.create(componentContext);
        textBuilder.A0I(33.33f);
        textBuilder.A2l(string, 6);
        textBuilder.A28(20.0f, 24);
        textBuilder.A29(-1, 48);
        textBuilder.A1B(YogaAlign.A03);
        container1.attachChildNode(textBuilder.A21());
        ((LayoutBuilder2) container1).positionType(YogaPositionType.A01);
        ((LayoutBuilder2) container1).transitionKey("ComponentTransition");
        ((LayoutBuilder2) container1).transitionKeyType(VisibilityState2.GLOBAL);
        ((LayoutBuilder2) container1).alpha(started ? 0.0f : 1.0f);
        // The column keyed ComponentTransition fades from alpha 1 to 0 once started.
        rootBuilder.attachChild(container1);
        PillComponent pillComponent = new PillComponent();
        com.facebook.litho.ResourceResolver resourceResolver3 = componentContext.resourceResolver;
        Component component = componentContext.componentScope;
        if (component != null) {
            ((Component) pillComponent).ownerGlobalKey = component.globalKey;
        }
        pillComponent.text = string;
        CommonProps layoutBuilder = Component.getCommonProps(pillComponent);
        // If no key type has been set yet, this falls back to Transition.defaultKeyType and throws
        // when that is null as well; GLOBAL is applied just after in any case.
        layoutBuilder.transitionKey("FlyInPillTransition", ((Component) pillComponent).ownerGlobalKey);
        if (layoutBuilder.getTransitionKeyType() == null) {
            Integer defaultKeyType = Transition.defaultKeyType;
            if (defaultKeyType == null) {
                throw new IllegalArgumentException("TransitionKeyType must not be null");
            }
            layoutBuilder.transitionKeyType(defaultKeyType);
        }
        Integer keyType = VisibilityState2.GLOBAL;
        // The GLOBAL constant must be non-null, or layout ends with the exception at the bottom.
        if (keyType != null) {
            layoutBuilder.transitionKeyType(keyType);
            layoutBuilder.alpha(started ? 1.0f : 0.0f);
            layoutBuilder.positionType(YogaPositionType.A01);
            // The pill sits 12 dp above the bottom. Its left offset goes from -13 dp to 13 dp on
            // start, so the X animation slides it 26 dp to the right while alpha goes from 0 to 1.
            layoutBuilder.positionPx(YogaEdge.BOTTOM, resourceResolver3.dipsToPixels(12.0f));
            layoutBuilder.positionPx(YogaEdge.LEFT, resourceResolver3.dipsToPixels(started ? 13.0f : -13.0f));
            rootBuilder.attachChildNode(pillComponent);
            ((LayoutBuilder2) rootBuilder).visibleHandler(ComponentUtils.newEventHandler(componentContext, 453874617, new Object[]{componentContext}));
            // The visible handler set on the root just above (id 453874617) triggers the state
            // update in dispatchOnEvent.
            return rootBuilder.node;
        }
        throw new IllegalArgumentException("TransitionKeyType must not be null");
    }

    @Override
    public final Transition createTransitionSpec(ComponentContext componentContext) {
        ComponentProps2 componentProps2 = this.props;
        // Seconds from props are turned into milliseconds by truncation. The defaults give 500,
        // 1000 and 500 ms, and a value of 0.3333 gives 333 ms.
        int squareDelay = (int) (componentProps2.getFloat(49, 0.5f) * 1000.0f);
        int fadeDelay = (int) (componentProps2.getFloat(50, 1.0f) * 1000.0f);
        int fadeDuration = (int) (componentProps2.getFloat(54, 0.5f) * 1000.0f);
        TransitionBuilder squareTransition = Transition.create(VisibilityState2.GLOBAL, "SimpleSquareTransition");
        squareTransition.animate(ScaleFunctions.SCALE);
        squareTransition.animate(ScaleFunctions.ALPHA);
        ((BaseTransitionBuilder) (Object) squareTransition).animator = new SpringConfig(800.0d, 20.0d);
        // The square's spring (800, 20) starts only after squareDelay.
        DelayedAnimation delayedSquare = new DelayedAnimation(squareDelay, squareTransition);
        TransitionBuilder[] transitionBuilders = new TransitionBuilder[2];
        TransitionBuilder componentTransition = Transition.create(VisibilityState2.GLOBAL, "ComponentTransition");
        componentTransition.animate(ScaleFunctions.ALPHA);
        ((BaseTransitionBuilder) (Object) componentTransition).animator = Transition.timing(fadeDuration);
        transitionBuilders[0] = componentTransition;
        TransitionBuilder overlayTransition = Transition.create(VisibilityState2.GLOBAL, "OverlayTransition");
        AnimatedProperty alpha = ScaleFunctions.ALPHA;
        overlayTransition.animate(alpha);
        ((BaseTransitionBuilder) (Object) overlayTransition).animator = Transition.timing(fadeDuration);
        transitionBuilders[1] = overlayTransition;
        // The column and the layer fade together over fadeDuration.
        ParallelAnimation fadeSet = Transition.parallel(transitionBuilders);
        // With the defaults, both fades run from 1000 ms to 1500 ms after the transition starts.
        DelayedAnimation delayedFade = new DelayedAnimation(fadeDelay, fadeSet);
        // The pill slides and fades on its own spring with no delay.
        TransitionBuilder pillTransition = Transition.create(VisibilityState2.GLOBAL, "FlyInPillTransition");
        pillTransition.animate(ScaleFunctions.X);
        pillTransition.animate(alpha);
        ((BaseTransitionBuilder) (Object) pillTransition).animator = new SpringConfig(800.0d, 20.0d);
        // All three run in parallel, so each delay is measured from the same starting point.
        Transition[] transitions = {delayedSquare, delayedFade, pillTransition};
        return new ParallelAnimation(transitions);
    }

    @Override
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        ((StartedState) stateContainer2).started = ((StartedState) stateContainer).started;
    }

    @Override
    public final boolean hasState() {
        return true;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.animationState;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            case 453874617:
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                // State is updated only when a component scope is present; the string names the
                // update.
                if (componentContext.componentScope != null) {
                    componentContext.updateState(new StateUpdate(0, true), "updateState:OverlayAnimationComponent.updatePosition");
                }
                return null;
            default:
                return null;
        }
    }
}
