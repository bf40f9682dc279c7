/*
 * A Litho component that wraps childComponent and, on its first render, checks whether its trigger
 * has a registered controller. If one is found, it logs a show, sends a NuxVisibilityEvent and
 * renders the child under a gradient header holding a title and a close button. MaxNuxState
 * carries two flags, hasNuxBeenChecked and isNuxVisible. A0n sets both to false, and A13 copies
 * them into each new container. The close button routes through Ak4, which forwards the click,
 * clears the visible flag and logs a hide. Later renders show the header only while the visible
 * flag is true.
 */
package app.livingroom;

import com.facebook.litho.Row;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;

import X.GTS;
import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import X.GmA;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.CommonProps;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;

import com.facebook.litho.ResourceResolver;
import com.facebook.litho.ErrorEvent;

public final class MaxNuxComponent extends Component {
    /**
     * This handler receives a ClickEvent that carries the close button's view when the NUX is
     * dismissed. It may be null, in which case nothing is forwarded.
     */
    @Comparable(type = 12)
    public EventHandler visibleChangeHandler;
    /**
     * A0a reads this from the context's component (c.A04), not from this instance, and sends it a
     * NuxVisibilityEvent on the first render that finds a controller.
     */
    public EventHandler clickHandler;
    /**
     * A0a passes this to ActionRunner.getController; a null controller means the header is never
     * shown and the child is returned bare.
     */
    @Comparable(type = 13)
    public InterstitialTrigger trigger;
    @Comparable(type = 13)
    public String text;
    @Comparable(type = 10)
    public Component childComponent;
    /**
     * These colors fill the LinearGradientComponent that is the first child of the header layout.
     */
    @Comparable(type = 2)
    public int[] backgroundColors;
    /**
     * The same tag keys logShow in A0a and logHide in the close-click case of Ak4.
     */
    @Comparable(type = 13)
    public String loggingTag;
    /**
     * A0a and Ak4 both resolve the ActionRunner from this snapshot.
     */
    public ScopeSnapshot injectorHolder;
    @Comparable(type = 14)
    private MaxNuxState nuxState;

    public MaxNuxComponent(Context context) {
        super("MaxNuxComponent");
        ServiceLocator instance = ServiceLocator.get(context);
        ScopeSnapshot scopeSnapshot = new ScopeSnapshot(1, instance);
        this.injectorHolder = scopeSnapshot;
        this.nuxState = new MaxNuxState();
    }

    /**
     * The layout adds its children in a fixed order: a gradient filled with backgroundColors, a
     * row with the title text and close button, then childComponent. The gradient gets 100 values
     * and zero BOTTOM and START offsets through its CommonProps.
     */
    private static Component buildNuxLayout(ComponentContext c, Component childComponent, int[] backgroundColors, String text) {
        GTS flexBox = GmA.A00(c);
        ((LayoutBuilder2) flexBox).A1D(YogaEdge.BOTTOM, 12.0f);
        flexBox.A1n(YogaJustify.A03);
        flexBox.A1m(YogaAlign.A08);

        LinearGradientComponent gradientComponent = new LinearGradientComponent();
        ResourceResolver resourceResolver = c.A0B;
        Component parent = c.A04;
        // The context component's A06 is copied into the new component's A08 before its props are
        // set; this is skipped when the context holds no component.
        if (parent != null) {
            ((Component) gradientComponent).A08 = parent.A06;
        }
        gradientComponent.colors = backgroundColors;
        CommonProps gradientLayout = Component.A0G(gradientComponent);
        gradientLayout.CiM(100.0f);
        gradientLayout.BR0(100.0f);
        gradientLayout.CGv(YogaPositionType.A01);
        gradientLayout.CGu(YogaEdge.BOTTOM, resourceResolver.A00(0.0f));
        gradientLayout.CGu(YogaEdge.START, resourceResolver.A00(0.0f));
        flexBox.A1k(gradientComponent);

        Row.Builder flexLayoutBuilder = Row.create(c);
        ComponentBuilderCBuilderShape0_0S0300000 titleText = TextComponent.create(c);
        titleText.A2l(text, 6);
        titleText.A29(ColorResolver2.resolve(c.A09, ColorToken.ALWAYS_WHITE), 48);
        titleText.A28(15.0f, 24);
        Typeface typeface = FontResolver.resolve(c.A09, FontFamily.DEFAULT, 2, null);
        // If FontResolver returns null, the style falls back to that of Typeface.DEFAULT.
        titleText.A29(typeface != null ? typeface.getStyle() : Typeface.DEFAULT.getStyle(), 63);
        titleText.A1D(YogaEdge.LEFT, 12.0f);
        titleText.A1D(YogaEdge.TOP, 10.0f);
        flexLayoutBuilder.A1j(titleText);

        ComponentBuilderCBuilderShape0_0S0100000 closeButton = ButtonComponentBuilder2.create(c);
        closeButton.A1e(2131232279, 8);
        closeButton.A1e(2130969540, 5);
        closeButton.A1F(YogaEdge.ALL, 10.0f);
        closeButton.A0T(36.0f);
        closeButton.A0H(36.0f);
        closeButton.A0Y(2131829630);
        closeButton.A1D(YogaEdge.ALL, 4.0f);
        // The close button dismisses the NUX (handled in Ak4)
        closeButton.A04(Component.A0S(c, 1609575619, new Object[]{c}));
        flexLayoutBuilder.A1k((ButtonComponentBuilder2) closeButton.A00);

        flexLayoutBuilder.A1n(YogaJustify.A05);
        flexLayoutBuilder.A1m(YogaAlign.A05);
        flexLayoutBuilder.marginDip(YogaEdge.BOTTOM, 8.0f);
        // The header row goes in after the gradient and before the wrapped child, so the child
        // ends up last in the box.
        flexBox.A1k(flexLayoutBuilder.build());
        flexBox.A1k(childComponent);

        return flexBox.A00;
    }

    /**
     * This queues a state update with key 0 carrying the new flag. It does nothing when the
     * context holds no component, so a visibility change in that case is dropped.
     */
    private static void setNuxVisible(ComponentContext c, boolean visible) {
        if (c.A04 != null) {
            c.A0F(new StateUpdate(0, Boolean.valueOf(visible)), "updateState:MaxNuxComponent.updateNuxVisible");
        }
    }

    /**
     * Worked cases for this render. Checked and visible returns the header layout. Checked and
     * hidden returns the bare child. Unchecked with no controller marks the state checked and
     * returns the child. Unchecked with a controller marks it checked, logs the show, fires the
     * event, sets it visible and returns the layout.
     */
    @Override
    public Component A0a(ComponentContext c) {
        Component finalComponent = this.childComponent;
        String tag = this.loggingTag;
        InterstitialTrigger interstitialTrigger = this.trigger;
        int[] colors = this.backgroundColors;
        String label = this.text;
        ActionRunner actionRunner = (ActionRunner) ServiceLocator.getInstance(0, 27380, this.injectorHolder);
        MaxNuxState nuxState = this.nuxState;
        Boolean isNuxVisible = nuxState.isNuxVisible;
        if (nuxState.hasNuxBeenChecked) {
            if (isNuxVisible) {
                return buildNuxLayout(c, finalComponent, colors, label);
            }
        } else {
            // First render: mark the NUX as checked, then show it if the trigger has a controller
            InterstitialController controller = actionRunner.getController(interstitialTrigger);
            // The MIN_VALUE key makes MaxNuxState store the flag directly. That keeps the controller
            // lookup and logShow to this first pass.
            if (c.A04 != null) {
                c.A0D(new StateUpdate(Integer.MIN_VALUE, true));
            }
            // The controller is used only for this null test; whether it exists is all that
            // decides if the NUX appears.
            if (controller != null) {
                actionRunner.getNuxLogger().logShow(tag);
                Component parent = c.A04;
                EventHandler eventHandler = null;
                // The NuxVisibilityEvent is sent only when the context component's clickHandler is
                // non-null; a null context component also skips it.
                if ((parent == null ? null : ((MaxNuxComponent) parent).clickHandler) != null) {
                    if (parent != null) {
                        eventHandler = ((MaxNuxComponent) parent).clickHandler;
                    }
                    NuxVisibilityEvent nuxVisibilityEvent = new NuxVisibilityEvent();
                    eventHandler.A00.Ayb().Ak4(eventHandler, nuxVisibilityEvent);
                }
                // Setting the flag lets later renders, which take the checked branch, keep showing
                // the header until the close click clears it.
                setNuxVisible(c, true);
                return buildNuxLayout(c, finalComponent, colors, label);
            }
        }
        // This is reached when the NUX was checked but is hidden, or on a first render that found
        // no controller.
        return finalComponent;
    }

    /**
     * Both flags start false, so the first A0a call takes the unchecked branch and performs the
     * controller lookup.
     */
    @Override
    public void A0n(ComponentContext c) {
        StateValue visibleValue = new StateValue();
        StateValue checkedValue = new StateValue();
        visibleValue.A00(false);
        checkedValue.A00(false);
        MaxNuxState nuxState = this.nuxState;
        nuxState.isNuxVisible = (Boolean) visibleValue.A00;
        nuxState.hasNuxBeenChecked = (Boolean) checkedValue.A00;
    }

    /**
     * Both flags are copied from the previous container, so a new tree keeps whether the check ran
     * and whether the header is showing.
     */
    @Override
    public void A13(StateContainer previous, StateContainer next) {
        MaxNuxState previousState = (MaxNuxState) previous;
        MaxNuxState nextState = (MaxNuxState) next;
        nextState.hasNuxBeenChecked = previousState.hasNuxBeenChecked;
        nextState.isNuxVisible = previousState.isNuxVisible;
    }

    @Override
    public boolean A1C() {
        return true;
    }

    /**
     * The copy gets its own copy of childComponent and a fresh MaxNuxState, so it shares no flags
     * with this instance.
     */
    @Override
    public Component A1L() {
        MaxNuxComponent maxNuxComponent = (MaxNuxComponent) super.A1L();
        Component component = maxNuxComponent.childComponent;
        if (component != null) {
            component = component.A1L();
        }
        maxNuxComponent.childComponent = component;
        maxNuxComponent.nuxState = new MaxNuxState();
        return maxNuxComponent;
    }

    @Override
    public StateContainer A1O() {
        return this.nuxState;
    }

    /**
     * Dispatch is by handler id. -1048037474 passes an ErrorEvent to Component.A0U, and 1609575619
     * is the close-button click registered in buildNuxLayout. Any other id returns null.
     */
    @Override
    public Object Ak4(EventHandler eventHandler, Object obj) {
        switch (eventHandler.A01) {
            case -1048037474:
                Component.A0U((ComponentContext) eventHandler.A02[0], (ErrorEvent) obj);
                return null;
            case 1609575619:
                ClickEvent clickEvent = (ClickEvent) obj;
                // loggingTag and visibleChangeHandler come from the component stored in the
                // handler, but the ActionRunner comes from this instance's injectorHolder.
                MaxNuxComponent maxNuxComponent = (MaxNuxComponent) eventHandler.A00;
                ComponentContext componentContext = (ComponentContext) eventHandler.A02[0];
                View view = clickEvent.view;
                String tag = maxNuxComponent.loggingTag;
                EventHandler dismissHandler = maxNuxComponent.visibleChangeHandler;
                ActionRunner actionRunner = (ActionRunner) ServiceLocator.getInstance(0, 27380, this.injectorHolder);
                // A fresh ClickEvent is built with only the view copied over, then dispatched to
                // visibleChangeHandler.
                if (dismissHandler != null) {
                    ClickEvent forwardedEvent = new ClickEvent();
                    forwardedEvent.view = view;
                    dismissHandler.A00.Ayb().Ak4(dismissHandler, forwardedEvent);
                }
                // Because hasNuxBeenChecked stays true, clearing the visible flag makes the next
                // render return the bare child without a new controller lookup.
                setNuxVisible(componentContext, false);
                actionRunner.getNuxLogger().logHide(tag);
            // The click case falls through here and returns null, as the error case does.
            default:
                return null;
        }
    }
}
