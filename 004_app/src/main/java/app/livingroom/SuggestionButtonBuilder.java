/*
 * Copies a SuggestionSectionComponent's label resource, text, style and click handler onto a new
 * ActionButtonComponent. The source is supplied through setButton before build.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** Builds the button a SuggestionSectionComponent describes: its label or text, its style and its click handler. */
public final class SuggestionButtonBuilder {
    public final ComponentContext context;
    public SuggestionSectionComponent button;

    public SuggestionButtonBuilder(ComponentContext context) {
        this.context = context;
    }

    public SuggestionButtonBuilder setButton(SuggestionSectionComponent button) {
        this.button = button;
        return this;
    }

    public Component build(CallerContext callerContext) {
        ActionButtonComponent component = new ActionButtonComponent(this.context.androidContext);
        // With no button set, build still returns an ActionButtonComponent, left with its
        // defaults.
        if (this.button != null) {
            component.labelRes = this.button.labelRes;
            component.text = this.button.text;
            // An explicit buttonStyle takes precedence, and the general style is used only when
            // buttonStyle is null.
            component.style = this.button.buttonStyle != null ? this.button.buttonStyle : this.button.style;
            component.clickHandler = this.button.clickHandler;
        }
        return component;
    }
}
