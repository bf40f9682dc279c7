/*
 * Fluent holder for button settings. Each setter stores one field and returns this so that calls
 * chain, as QuestionAddEditComponent does before passing the button to SuggestionButtonBuilder.
 * Nothing is checked, and unset fields stay null or 0.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

/**
 * Describes a button made in the context it is given: its text or text resource, its style and
 * its click handler.
 */
public final class SuggestionSectionComponent extends SectionBase {
    /**
     * text and labelRes are kept apart, and setting one does not clear the other.
     */
    public CharSequence text;
    public int labelRes;
    public ButtonStyle style;
    public ButtonStyle2 buttonStyle;
    public EventHandler clickHandler;

    public SuggestionSectionComponent(ComponentContext componentContext) {
        super(componentContext);
    }

    public SuggestionSectionComponent setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public SuggestionSectionComponent setLabel(int labelRes) {
        this.labelRes = labelRes;
        return this;
    }

    public SuggestionSectionComponent setStyle(ButtonStyle style) {
        this.style = style;
        return this;
    }

    public SuggestionSectionComponent setButtonStyle(ButtonStyle2 buttonStyle) {
        this.buttonStyle = buttonStyle;
        return this;
    }

    public SuggestionSectionComponent setClickHandler(EventHandler clickHandler) {
        this.clickHandler = clickHandler;
        return this;
    }
}
