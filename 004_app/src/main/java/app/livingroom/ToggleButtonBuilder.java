/*
 * Builder that collects a toggle button's props and, in build, copies them into a new
 * ToggleButtonImplComponent wrapped in a generic component builder. Width mode, size and emphasis
 * start with defaults, while the other fields start empty. Each value copied in build marks its
 * slot in the builder's BitSet. setText and the setLabel override both store the label here and in
 * the base builder.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;

import java.util.BitSet;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class ToggleButtonBuilder extends ComponentBuilder3 {
    public ButtonStyle colorToken;
    public String accessibilityText;
    public boolean checked;
    public EventHandler clickHandler;
    public CharSequence label;
    /**
     * Defaults are constrained width, medium size and deemphasized primary emphasis. Callers may
     * overwrite them, as ListAddContributorComponent does for size and style.
     */
    public ButtonStyleMode widthMode = ButtonStyleMode.CONSTRAINED;
    public ButtonSize buttonSize = ButtonSize.MEDIUM;
    public ButtonEmphasis buttonStyle = ButtonEmphasis.PRIMARY_DEEMPHASIZED;

    public ToggleButtonBuilder(ComponentContext c) {
        super(c);
    }

    @Override
    public final ComponentBuilder3 setLabel(CharSequence charSequence) {
        this.label = charSequence;
        super.setLabel(charSequence);
        return this;
    }

    /**
     * Each call creates a new implementation component and builder and copies the current field
     * values into them, so reassigning fields on this builder afterwards does not reach an already
     * built component.
     */
    @Override
    public final LayoutBuilder2 build(Theme theme) {
        ComponentContext componentContext = super.context;
        ComponentBuilderCBuilderShape0_0S0300000 componentBuilderCBuilderShape0_0S0300000 = new ComponentBuilderCBuilderShape0_0S0300000(42);
        ToggleButtonImplComponent toggleButtonImplComponent = new ToggleButtonImplComponent();
        componentBuilderCBuilderShape0_0S0300000.A0u(componentContext, 0, 0, toggleButtonImplComponent);
        // The BitSet is cleared before any prop is set, so it reflects only this build. Slots 0 to
        // 7 are each set once below: the theme uses slot 1, and the click handler and label share
        // slot 0.
        componentBuilderCBuilderShape0_0S0300000.A02 = toggleButtonImplComponent;
        ((BitSet) componentBuilderCBuilderShape0_0S0300000.A00).clear();
        ((ToggleButtonImplComponent) componentBuilderCBuilderShape0_0S0300000.A02).themeRef = theme;
        ((BitSet) componentBuilderCBuilderShape0_0S0300000.A00).set(1);
        ButtonStyle buttonStyle = this.colorToken;
        ((ToggleButtonImplComponent) componentBuilderCBuilderShape0_0S0300000.A02).colorToken = buttonStyle;
        ((BitSet) componentBuilderCBuilderShape0_0S0300000.A00).set(2);
        String str = this.accessibilityText;
        ((ToggleButtonImplComponent) componentBuilderCBuilderShape0_0S0300000.A02).contentDescription = str;
        ((BitSet) componentBuilderCBuilderShape0_0S0300000.A00).set(4);
        boolean z = this.checked;
        ((ToggleButtonImplComponent) componentBuilderCBuilderShape0_0S0300000.A02).selected = z;
        ((BitSet) componentBuilderCBuilderShape0_0S0300000.A00).set(3);
        ButtonEmphasis buttonEmphasis = this.buttonStyle;
        ((ToggleButtonImplComponent) componentBuilderCBuilderShape0_0S0300000.A02).buttonStyle = buttonEmphasis;
        ((BitSet) componentBuilderCBuilderShape0_0S0300000.A00).set(6);
        ButtonStyleMode buttonStyleMode = this.widthMode;
        ((ToggleButtonImplComponent) componentBuilderCBuilderShape0_0S0300000.A02).widthMode = buttonStyleMode;
        ((BitSet) componentBuilderCBuilderShape0_0S0300000.A00).set(7);
        ButtonSize buttonSize = this.buttonSize;
        ((ToggleButtonImplComponent) componentBuilderCBuilderShape0_0S0300000.A02).buttonSize = buttonSize;
        ((BitSet) componentBuilderCBuilderShape0_0S0300000.A00).set(5);
        EventHandler eventHandler = this.clickHandler;
        // The click handler and label are written straight onto the component and both count under
        // slot 0.
        ToggleButtonImplComponent component = (ToggleButtonImplComponent) componentBuilderCBuilderShape0_0S0300000.A02;
        component.clickHandler = eventHandler;
        component.label = this.label;
        ((BitSet) componentBuilderCBuilderShape0_0S0300000.A00).set(0);
        return componentBuilderCBuilderShape0_0S0300000;
    }

    /**
     * Has the same effect as setLabel, but returns the concrete builder type for chaining.
     */
    public final ToggleButtonBuilder setText(CharSequence charSequence) {
        this.label = charSequence;
        super.setLabel(charSequence);
        return this;
    }

    public final void setColorToken(ButtonStyle buttonStyle) {
        // The style passes through requireValue before it is stored.
        this.colorToken = (ButtonStyle) requireValue(buttonStyle);
    }
}
